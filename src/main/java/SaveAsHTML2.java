/*
 *  The toolbar's Save HTML: Save as HTML for the shared frame.
 */

public class SaveAsHTML2 extends SaveAsHTML {
    public SaveAsHTML2 () {
	super(MenuFrame.getMenuFrame());
    }
}
