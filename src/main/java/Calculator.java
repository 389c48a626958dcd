import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Frame computing each student's overall grade: the weighted mean of the score columns, those
 * after the overall column up to the last one holding data.
 */
public class Calculator extends JFrame {

    int overall;
    JTextField[] weights;
    JLabel message = new JLabel(" ");
    JButton calculate = new JButton("Calculate");

    public Calculator() {
	setTitle("Calculator");
	overall = MenuFrame.getMenuFrame().getOverallIndex();
	int lastCol = MenuFrame.dat.getNonZeroCols();
	String[][] dat = MenuFrame.dat.getData();

	JPanel lines = new JPanel(new GridLayout(0, 2));
	lines.add(new JLabel("Column"));
	lines.add(new JLabel("Weight"));
	if (overall < 0) {
	    message.setText("The grade book has no overall column.");
	    weights = new JTextField[0];
	}
	else weights = new JTextField[Math.max(0, lastCol-overall)];
	for (int i=0; i<weights.length; i++) {
	    weights[i] = new JTextField("1", 10);
	    lines.add(new JLabel(dat[0][overall+1+i]));
	    lines.add(weights[i]);
	}

	calculate.addActionListener (
	    new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    calculate();
		}
	    }
	);

	JPanel p = (JPanel) getContentPane();
	p.add(message, BorderLayout.NORTH);
	p.add(lines, BorderLayout.CENTER);
	p.add(calculate, BorderLayout.SOUTH);
	pack();
	setLocation(100, 60);
    }

    /**
     * Hands the overall grades, in row order, to the shared frame. A cell that is not a number is
     * left out, and a row with nothing to count gets a blank.
     */
    void calculate() {
	if (overall < 0) return;
	double[] w = new double[weights.length];
	try {
	    for (int i=0; i<w.length; i++) w[i] = Double.parseDouble(weights[i].getText().trim());
	} catch (NumberFormatException e) {
	    message.setText("Each weight must be a number.");
	    return;
	}

	String[][] dat = MenuFrame.dat.getData();
	int lastRow = MenuFrame.dat.getNonZeroRows();
	Vector grades = new Vector();
	for (int row=1; row<=lastRow; row++) {
	    double sum = 0, weightSum = 0;
	    for (int i=0; i<w.length; i++) {
		try {
		    sum += w[i]*Double.parseDouble(dat[row][overall+1+i]);
		    weightSum += w[i];
		} catch (NumberFormatException e) { }
	    }
	    if (weightSum == 0) grades.add(" ");
	    else grades.add(String.format("%.2f", sum/weightSum));
	}
	MenuFrame.getMenuFrame().setOverall(grades);
	message.setText(" ");
    }
}
