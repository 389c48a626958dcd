/**
 * Plug-in entry that shows the single grade-book window, creating it on first use.
 */
public class PlugInGB implements PlugInI {
    public void execute() {
        MenuFrame gb = MenuFrame.getMenuFrame();
        gb.show();
    }
}
