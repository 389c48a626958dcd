import javax.swing.JFrame;

/* The base frame of the program's windows
 */

public class MHFrame extends JFrame {
}
