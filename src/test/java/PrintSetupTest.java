/*
 * Checks the HTML Setup frame by writing the shared frame's HTML export to a temporary file and
 * searching the text. It covers a full OK, an OK refused for lack of columns, columns that share a
 * name, and the Preview button, whose page has to be polled for.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JButton;
import javax.swing.JEditorPane;

import org.junit.Test;

public class PrintSetupTest {
    /**
     * The second student has only a last name, so leaving that column out drops the row.
     */
    static final String CLASS = "First Name\tLast Name\tStudent ID\tExam 1\n"
	+ "Ann\tLee\t123456789\t90\n\tOnly\t\t\nBob\tRay\t987654321\t60\n";

    static String html(MenuFrame fr) throws Exception {
	File out = File.createTempFile("grades", ".html");
	out.deleteOnExit();
	fr.saveHtmlFile(out);
	return new String(Files.readAllBytes(out.toPath()));
    }

    @Test
    public void okSetsTitleColumnsAndMaskedIDs() throws Exception {
	MenuFrame fr = GradeBooks.open(CLASS);
	PrintSetup setup = new PrintSetup();
	setup.title.setText("Fall Grades");
	setup.hideID.setSelected(true);
	// Picks First Name, Student ID and Exam 1, leaving out Last Name.
	setup.columns.setSelectedIndices(new int[] {0, 2, 3});
	setup.ok.doClick();

	String html = html(fr);
	assertTrue(html.contains("<h3>") && html.contains("Fall Grades"));
	assertTrue(html.contains("<font face=\"" + MenuFrame.selectedFont + "\" size=1>"));
	assertTrue(html.contains(">Student ID<") && html.contains(">6789<") && html.contains(">4321<"));
	assertFalse(html.contains("123456789") || html.contains("Last Name") || html.contains("Lee"));
	// The header and two students: the row with no chosen cell is left out.
	assertEquals(3, html.split("<tr").length-1);
    }

    @Test
    public void okWithNoColumnChangesNothing() throws Exception {
	MenuFrame fr = GradeBooks.open(CLASS);
	fr.setGradeTitle("Before");
	fr.setSelectedCols(new String[] {"First Name"});
	String before = html(fr);

	PrintSetup setup = new PrintSetup();
	setup.title.setText("After");
	setup.columns.clearSelection();
	setup.ok.doClick();
	assertNotEquals(" ", setup.message.getText());
	assertEquals(before, html(fr));
    }

    @Test
    public void columnsSharingANameAreEachTakenOnce() throws Exception {
	// Header fields 1 and 2 are both empty, so two columns share the name read as a single space.
	MenuFrame fr = GradeBooks.open("Name\t\t\tScore\nAnn\tx\ty\t90\n");
	MenuFrame.selectedNames = null;	// the default: every column
	String html = html(fr);
	assertTrue(html.contains(">x<") && html.contains(">y<") && html.contains(">G46<"));
	// There are twice maxCol td cells, so every column is written for two rows.
	assertEquals(2*Data.maxCol, html.split("<td>").length-1);

	// One of the two blank names: HTML Setup opens, and one column is written.
	fr.setSelectedCols(new String[] {" "});
	// The frame is built but OK is not pressed; the export must then hold x but not y.
	new PrintSetup();
	html = html(fr);
	assertTrue(html.contains(">x<") && !html.contains(">y<"));
    }

    @Test
    public void previewShowsTheFileThePreviewButtonWrites() throws Exception {
	MenuFrame fr = GradeBooks.open(CLASS);
	fr.setGradeTitle("Preview Title");
	// The button is found by its text anywhere in the frame's component tree.
	find(fr, JButton.class, "Preview").doClick();

	Frame preview = null;
	for (Frame f : Frame.getFrames()) if (f.isVisible() && f.getTitle().equals("Preview")) preview = f;
	JEditorPane pane = find(preview, JEditorPane.class, null);
	// The page loads in the background.
	for (int i=0; i<50 && !pane.getText().contains("Preview Title"); i++) Thread.sleep(100);
	assertTrue(pane.getText().contains("Preview Title"));
    }

    /** The first component of the type, and with the label when one is given. */
    static <T extends Component> T find(Container c, Class<T> type, String label) {
	// Searches depth first, so the earliest match in the tree wins. A label is compared as a
	// JButton's text, so labels go only with button types.
	for (Component child : c.getComponents()) {
	    if (type.isInstance(child) && (label == null || label.equals(((JButton) child).getText())))
		return type.cast(child);
	    if (child instanceof Container) {
		T found = find((Container) child, type, label);
		if (found != null) return found;
	    }
	}
	return null;
    }
}
