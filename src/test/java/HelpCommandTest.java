/*
 * Checks that the first item of the second menu shows lib/gradebook/readme.txt, read from the
 * working directory, unchanged in the help window.
 */
import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;

public class HelpCommandTest {
    @Test
    public void helpShowsTheHelpFile() throws Exception {
	MenuFrame.getMenuFrame().getJMenuBar().getMenu(1).getItem(0).doClick();
	assertEquals(new String(Files.readAllBytes(Paths.get("lib", "gradebook", "readme.txt"))),
	    HelpFrame.textArea().getText());
    }
}
