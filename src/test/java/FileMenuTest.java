import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import java.io.IOException;
import java.util.Arrays;

import javax.swing.JMenu;

import org.junit.Test;

public class FileMenuTest {
    @Test
    public void saveKeepsAnEditAndNewClearsTheGradeBook() throws IOException {
	MenuFrame fr = GradeBooks.open("Given\tFamily\tID\nAnn\t\t1234\nBob\tRay\t5678\n");
	JMenu file = fr.getJMenuBar().getMenu(0);

	fr.table.setValueAt("Anna", 1, 0);
	file.getItem(2).doClick();	// Save
	fr.inputFile(fr.getCurrentFile());
	assertArrayEquals(new Object[] {"Anna", " ", "1234"}, Arrays.copyOf(MenuFrame.data[1], 3));
	assertArrayEquals(new Object[] {"Bob", "Ray", "5678"}, Arrays.copyOf(MenuFrame.data[2], 3));

	file.getItem(0).doClick();	// New File
	assertNull(fr.getCurrentFile());
	assertArrayEquals(new Object[] {"First Name", " "}, new Object[] {MenuFrame.data[0][0], MenuFrame.data[1][0]});
    }
}
