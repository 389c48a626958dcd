/*
 * Shows the program's About message in an information dialog placed over the frame passed to the
 * constructor.
 */
import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class AboutCommand implements Command {
    JFrame frame;

    public AboutCommand (JFrame frame) {
	this.frame=frame;
    }

    public void execute() {
	JOptionPane.showMessageDialog(frame,
	    "Grade Book\nCopyright (c) 2002, sample-labs.example", "About",
	    JOptionPane.INFORMATION_MESSAGE);
    }
}
