import java.awt.FileDialog;
import java.io.File;
import java.io.IOException;

import javax.swing.JFrame;

public class OpenCommand implements Command {
    JFrame frame;

    public OpenCommand (JFrame frame) {
	this.frame=frame;
    }

    public void execute() { 
	FileDialog chooser = new FileDialog(frame, "Open file", FileDialog.LOAD);
	chooser.setDirectory(System.getProperty("user.dir"));
	// show blocks until the dialog closes.
	chooser.show();

	String currDir = chooser.getDirectory();
	String fileName  = chooser.getFile();
	// dialog was cancelled
	if (fileName == null) return;
	File currFile= new File(currDir, fileName);

	MenuFrame fr = MenuFrame.getMenuFrame();
	// The current file is updated only when reading succeeds. A failure is not reported.
	try {
            fr.inputFile(currFile);
            fr.setCurrentFile(currFile);
	} catch (IOException e) {
        }

        // The title changes even when reading failed.
        frame.setTitle("Grade Book--"+fileName);
        frame.show();
    }
}
