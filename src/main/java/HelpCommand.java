/*
 * Shows the shared help window and fills its text area with lib/gradebook/readme.txt, which is
 * read line by line relative to the working directory.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.swing.JFrame;

public class HelpCommand implements Command {
    JFrame frame;

    public HelpCommand(JFrame frame){
	this.frame=frame;
    }

    public void execute(){ 
	HelpFrame fr = HelpFrame.getHelpFrame();
	fr.setHelpFrameTitle("Help");
	// The window is shown before the file is read, so on a read error it stays open without new
	// text, and the message goes only to standard output.
	fr.show();

	StringBuffer hlpBuffer = new StringBuffer("");
	File helpFile = new File((new File("lib","gradebook")), "readme.txt");
	try {
	    InputStreamReader fHelp = new FileReader(helpFile);
	    BufferedReader hlp = new BufferedReader(fHelp);	
	    String a;
	    while ((a = hlp.readLine()) != null) {
		hlpBuffer.append(a); hlpBuffer.append('\n');
	    }
	    hlp.close(); fHelp.close();
	    HelpFrame.textArea().setText(hlpBuffer.toString());
	
	} catch (IOException e) {
        	System.out.print("Error - could not read Help File");
        }
    }
}
