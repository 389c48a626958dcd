import java.awt.FileDialog;
import java.io.File;
import java.io.IOException;

import javax.swing.JFrame;

public class SaveAsCommand implements Command {
    JFrame frame;

    public SaveAsCommand (JFrame frame) {
	this.frame=frame;
    }

    /**
     * Asks for a file to write, starting in the working directory. Returns null when the dialog
     * was cancelled.
     */
    static File chooseFile(JFrame frame, String title) {
	FileDialog chooser = new FileDialog(frame, title, FileDialog.SAVE);
	chooser.setDirectory(System.getProperty("user.dir"));
	// show blocks until the dialog closes.
	chooser.show();

	if (chooser.getFile() == null) return null;
	return new File(chooser.getDirectory(), chooser.getFile());
    }

    public void execute() {
	File currFile = chooseFile(frame, "Save file");
	if (currFile == null) return;

	MenuFrame fr = MenuFrame.getMenuFrame();
	// saveFile(null) runs this command, so it is only called with a file.
	try {
	    fr.saveFile(currFile);
	    fr.setCurrentFile(currFile);
	    frame.setTitle("Grade Book--"+currFile.getName());
	} catch (IOException e) {
	    System.out.print("Error - could not save file");
	}
    }
}
