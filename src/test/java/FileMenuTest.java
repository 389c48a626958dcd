/*
 * Drives the File menu of the shared frame. Save writes an edit that a reload reads back, New
 * clears the book, and a failing Open keeps the old title and leaves no current file. The Open
 * test clicks from its own thread because the file dialog blocks, then works the dialog and the
 * error message from the test thread.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.awt.FileDialog;
import java.awt.Window;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import javax.swing.JDialog;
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

    @Test(timeout = 20000)
    public void openThatFailsIsReportedAndLeavesNoFileToSaveOver() throws Exception {
	MenuFrame fr = GradeBooks.open("Name\nAnn\n");
	String title = fr.getTitle();
	File wide = GradeBooks.write("x\t".repeat(Data.maxCol+1) + "\n");
	Thread open = new Thread(() -> fr.getJMenuBar().getMenu(0).getItem(1).doClick());
	open.start();
	// Chooses the file in the dialog, then closes the error message.
	FileDialog chooser = (FileDialog) shown(FileDialog.class);
	chooser.setDirectory(wide.getParent());
	chooser.setFile(wide.getName());
	// Hiding the dialog ends its blocking show, with this file as the choice.
	chooser.setVisible(false);
	shown(JDialog.class).dispose();
	open.join();
	assertNull(fr.getCurrentFile());
	assertEquals(title, fr.getTitle());
    }

    /**
     * Polls every 100 ms with no limit, so a caller relies on the test timeout to end a wait for a
     * window that never shows.
     */
    static Window shown(Class<? extends Window> type) throws InterruptedException {
	while (true) {
	    for (Window w : Window.getWindows()) if (type.isInstance(w) && w.isShowing()) return w;
	    Thread.sleep(100);
	}
    }
}
