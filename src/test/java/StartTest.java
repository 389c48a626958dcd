/*
 * Checks that both starting paths, the program's main and loading PlugInGB as a PlugInI, make the
 * shared frame visible.
 */
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest {
    @Test
    public void programAndPlugInShowTheSharedFrame() throws Exception {
	MenuFrame.main(new String[0]);
	assertTrue(MenuFrame.getMenuFrame().isVisible());

	MenuFrame.getMenuFrame().setVisible(false);
	PlugInI plugIn = (PlugInI) Class.forName("PlugInGB").getDeclaredConstructor().newInstance();
	plugIn.execute();
	assertTrue(MenuFrame.getMenuFrame().isVisible());
    }
}
