/*
 * Saves the grade book to the shared frame's current file; a failed write only prints a message to
 * standard output.
 */
import java.io.IOException;

import javax.swing.JFrame;

public class SaveCommand implements Command {
    JFrame frame;

    public SaveCommand (JFrame frame) {
	this.frame=frame;
    }

    public void execute() {
	MenuFrame fr = MenuFrame.getMenuFrame();
	// With no current file, saveFile runs Save As.
	try {
	    fr.saveFile(fr.getCurrentFile());
	} catch (IOException e) {
	    System.out.print("Error - could not save file");
	}
    }
}
