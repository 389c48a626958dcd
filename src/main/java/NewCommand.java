/*
 *  Starts a new, empty grade book.
 */

public class NewCommand implements Command {
    public void execute(){ 
	// A null current file makes saveFile run Save As.
	MenuFrame.getMenuFrame().setCurrentFile(null);
	// Data's constructor resets the shared static arrays, so the table data is cleared without
	// reassigning MenuFrame.data.
	MenuFrame.dat = new Data();
    }
}
