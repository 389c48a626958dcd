/*
 * Asks for a file with the shared save dialog and has the shared frame write HTML there;
 * cancelling writes nothing.
 */
import java.io.File;
import java.io.IOException;

import javax.swing.JFrame;

public class SaveAsHTML implements Command {
    JFrame frame;

    public SaveAsHTML (JFrame frame) {
	this.frame=frame;
    }

    public void execute() {
	File htmlFile = SaveAsCommand.chooseFile(frame, "Save as HTML");
	if (htmlFile == null) return;

	try {
	    MenuFrame.getMenuFrame().saveHtmlFile(htmlFile);
	} catch (IOException e) {
	    System.out.print("Error - could not save HTML file");
	}
    }
}
