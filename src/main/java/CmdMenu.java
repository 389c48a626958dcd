import javax.swing.JFrame;
import javax.swing.JMenuItem;

/*
 *  A menu item holding the Command it runs.
 */

public class CmdMenu extends JMenuItem implements CommandHolder {
    Command command;

    public CmdMenu(String label, JFrame frame) {
	super(label);
    }

    public void setCommand(Command command) {
	this.command = command;
    }

    public Command getCommand() {
	return command;
    }
}
