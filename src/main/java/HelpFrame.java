import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.text.DefaultCaret;

/* The single shared help window, created lazily by getHelpFrame
 */

public class HelpFrame extends JFrame {

    private static HelpFrame _instance = null;
    JTextArea textArea = new JTextArea();

    public static HelpFrame getHelpFrame() {
	if (_instance == null) _instance = new HelpFrame();
	return _instance;
    }

    private HelpFrame () {
	textArea.setEditable(false);
	// Keeps the text scrolled to its top when it is set.
	((DefaultCaret) textArea.getCaret()).setUpdatePolicy(DefaultCaret.NEVER_UPDATE);
	getContentPane().add(new JScrollPane(textArea));
	setSize(600, 500);
	setLocation(100, 60);
    }

    public void setHelpFrameTitle(String title) {
	setTitle(title);
    }

    public static JTextArea textArea() {
	return getHelpFrame().textArea;
    }
}
