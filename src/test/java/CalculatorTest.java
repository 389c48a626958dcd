/*
 * Checks the weighted overall grades the Calculator writes, and that refused input leaves the
 * overall column as read.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CalculatorTest {
    static final String CLASS = "Name\tOverall Grade\tExam 1\tExam 2\tHomework\n"
	+ "Ann\t\t90\t80\t70\nBob\t\t60\t70\t\nCy\t\t100\tabc\t50\nDee\told\t\t\tx\n";

    static Object[] overall() {
	return new Object[] {MenuFrame.data[1][1], MenuFrame.data[2][1], MenuFrame.data[3][1], MenuFrame.data[4][1]};
    }

    @Test
    public void calculateFillsTheOverallColumn() throws Exception {
	MenuFrame fr = GradeBooks.open(CLASS);
	boolean[] redrawn = {false};
	// Records whether the table model reported a change.
	fr.table.getModel().addTableModelListener(e -> redrawn[0] = true);
	Calculator calc = new Calculator();
	// The weights become 1, 1 and 2 for Exam 1, Exam 2 and Homework.
	calc.weights[2].setText("2");
	calc.calculate.doClick();
	// Ann gets (90+80+2·70)/4 = 77.50. Bob has no homework, so 130/2 = 65.00. Cy's abc is skipped,
	// so (100+2·50)/3 = 66.67. Dee has no number, so her old value becomes a blank.
	assertArrayEquals(new Object[] {"77.50", "65.00", "66.67", " "}, overall());
	assertTrue(redrawn[0]);
    }

    @Test
    public void refusedInputChangesNothing() throws Exception {
	GradeBooks.open(CLASS);
	Calculator calc = new Calculator();
	calc.weights[0].setText("abc");
	calc.calculate.doClick();
	assertNotEquals(" ", calc.message.getText());
	assertArrayEquals(new Object[] {" ", " ", " ", "old"}, overall());

	GradeBooks.open(CLASS.replace("Overall Grade", "Total"));
	calc = new Calculator();
	calc.calculate.doClick();
	assertNotEquals(" ", calc.message.getText());
	assertArrayEquals(new Object[] {" ", " ", " ", "old"}, overall());
    }
}
