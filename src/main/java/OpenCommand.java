import java.awt.FileDialog;
import java.io.File;
import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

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
	// The current file is updated only when reading succeeds. A failure, as with a file that
	// cannot be read or has more than Data.maxRow lines or Data.maxCol fields, is reported and
	// leaves no current file, as the grade book was cleared before the read, so Save asks for one.
	try {
            fr.inputFile(currFile);
            fr.setCurrentFile(currFile);
	} catch (IOException | ArrayIndexOutOfBoundsException e) {
	    fr.setCurrentFile(null);
	    JOptionPane.showMessageDialog(frame, "Could not open " + fileName + ":\n" + e.getMessage(),
		"Open file", JOptionPane.ERROR_MESSAGE);
	    return;
        }

        // The title changes only when reading succeeded.
        frame.setTitle("Grade Book--"+fileName);
        frame.show();
    }
}
