/*
 * Lets the user choose how the HTML export looks, reading the current choices from the shared
 * MenuFrame and writing them back only when OK passes its check. The column list starts with the
 * stored selection, or with every name when none is stored. OK refuses an empty selection;
 * otherwise it stores the title, the ID-masking flag and the chosen column names, then closes the
 * frame.
 */
import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * Frame setting what the HTML export shows: its title, whether student IDs are cut to their last
 * four characters, and which columns.
 */
public class PrintSetup extends JFrame {

    JTextField title;
    JCheckBox hideID;
    JList<String> columns;
    JLabel message = new JLabel(" ");
    JButton ok = new JButton("OK");

    public PrintSetup() {
	setTitle("HTML Setup");
	MenuFrame fr = MenuFrame.getMenuFrame();

	title = new JTextField(fr.getGradeTitle(), 30);
	hideID = new JCheckBox("Show only the last four characters of student IDs", fr.getHideID());

	String[] names = MenuFrame.dat.getColumnNames();
	columns = new JList<String>(names);
	// All columns are shown while none were chosen.
	if (fr.getSelectedCols() == null) columns.setSelectionInterval(0, names.length-1);
	else columns.setSelectedIndices(fr.getIndex(fr.getSelectedCols()));

	ok.addActionListener (
	    new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    // This check comes first, so a refused click stores nothing and leaves the frame open
		    // with the message shown.
		    if (columns.isSelectionEmpty()) {
			message.setText("Choose at least one column.");
			return;
		    }
		    // An empty title writes no title at all.
		    fr.setGradeTitle(title.getText().trim().length()>0 ? title.getText() : null);
		    fr.setHideID(hideID.isSelected());
		    // Columns are stored by their names, not by their list positions.
		    fr.setSelectedCols(columns.getSelectedValuesList().toArray(new String[0]));
		    dispose();
		}
	    }
	);

	JPanel north = new JPanel(new GridLayout(0, 1));
	north.add(new JLabel("Title"));
	north.add(title);
	north.add(hideID);
	north.add(new JLabel("Columns"));

	JPanel south = new JPanel(new BorderLayout());
	south.add(message, BorderLayout.CENTER);
	south.add(ok, BorderLayout.EAST);

	JPanel p = (JPanel) getContentPane();
	p.add(north, BorderLayout.NORTH);
	p.add(new JScrollPane(columns), BorderLayout.CENTER);
	p.add(south, BorderLayout.SOUTH);
	setSize(400, 500);
	setLocation(100, 60);
    }
}
