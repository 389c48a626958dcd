/*
 * Builds the single grade-book window: a menu bar whose items carry Command objects, a toolbar for
 * font choice, calculator, HTML setup, preview and HTML saving, and an editable table over the
 * grid held by Data. The table model reads the static data array, which is the same array Data
 * refills on New or Open. For that reason actionPerformed runs a menu command and then tells the
 * model to redraw. Static settings for title, hidden IDs, selected columns and font are set
 * through the public setters and combos and are read by saveHtmlFile. That method writes the
 * selected columns as an HTML table with alternating row colours.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.ScrollPane;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JToolBar;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;

/* Creating a generic JFrame for reuse
 */

public class MenuFrame extends MHFrame implements ActionListener, ItemListener {

    /**
     * Created lazily by getMenuFrame; because the constructor is private, this is the only
     * instance.
     */
    private static MenuFrame _instance = null;
    static final int maxCol = Data.maxCol;

    JComboBox jfont, jfontsize;
    /**
     * Static and shared with commands: NewCommand replaces it directly and inputFile replaces it
     * on Open.
     */
    static Data dat;
    JTable table;
    static File currentFile;

    static String gradeTitle;
    static boolean hideID;
    static String[] selectedNames;
    static String selectedFont, selectedFontSize;

    // For Table Model
    static Object[][] data;
    /**
     * Refers to Data's shared column-name array, not to row 0 of the grid, so editing header cells
     * in the table leaves it unchanged.
     */
    String[] columnNames;
    MyTableModel myTModel;

    /**
     * Counts constructions so that only the first creates the initial Data.
     */
    static int constructionCount = 0;

    public static MenuFrame getMenuFrame() {
	// The first call builds the window; later calls return the same frame, whether it is hidden or
	// shown.
	if (_instance == null) _instance =  new MenuFrame();
	return _instance;
    }

    private MenuFrame () {

	/* We Want to trap the WINDOW_CLOSING event
	 * so we add this WindowAdapter to the WindowListener
 	 * of this JFrame
	 */
	addWindowListener (
	    new WindowAdapter() {
		public void windowClosing (WindowEvent e) {
	 	    // Hides the window instead of disposing it, so getMenuFrame can show the same window,
	 	    // with its table and settings, again.
	 	    setVisible(false);
		}
	    }
	);

	// Closing is handled by the window listener above
	setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);

	// Create the initial Data object on first construction only
	if (constructionCount==0) {
	    dat = new Data();
	    // data shares Data's static grid, so later resets of that grid appear in the table without
	    // data being reassigned.
	    data = dat.getData();
  	    columnNames = dat.getColumnNames();
	}
	constructionCount++;

	// Constructing the MenuBars
	JMenuBar bar = new JMenuBar();

	// The file menu
	JMenu fmenu = new JMenu("File");

	CmdMenu fsubmenu;

	// Each item is a CmdMenu holding a Command, with this frame as its listener; a click goes to
	// actionPerformed, which runs the command and redraws the table.
	fsubmenu = new CmdMenu("New File...", this);
	fsubmenu.setCommand(new NewCommand());
	fsubmenu.addActionListener(this);
	fmenu.add(fsubmenu);

	fsubmenu = new CmdMenu("Open File...", this);
	fsubmenu.setCommand(new OpenCommand(this));
	fsubmenu.addActionListener(this);
	fmenu.add(fsubmenu);

	fsubmenu = new CmdMenu("Save", this);
	fsubmenu.setCommand(new SaveCommand(this));
	fsubmenu.addActionListener(this);
	fmenu.add(fsubmenu);

	fsubmenu = new CmdMenu("Save as...", this);
	fsubmenu.setCommand(new SaveAsCommand(this));
	fsubmenu.addActionListener(this);
	fmenu.add(fsubmenu);


	fsubmenu = new CmdMenu("Save as HTML...", this);
	fsubmenu.setCommand(new SaveAsHTML(this));
	fsubmenu.addActionListener(this);
	fmenu.add(fsubmenu);

	fmenu.add(new JSeparator() );

	fsubmenu = new CmdMenu("Exit", this);
	fsubmenu.setCommand(new ExitCommand());
	fsubmenu.addActionListener(this);
	fmenu.add(fsubmenu);

	bar.add(fmenu);


	// The help menu
	JMenu help = new JMenu("Help");

	CmdMenu help1 = new CmdMenu("Help", this);
	help.add(help1);
	help1.setCommand(new HelpCommand(this));
	help1.addActionListener(this);

	CmdMenu aboutB = new CmdMenu("About", this);
	help.add(aboutB);
	aboutB.setCommand(new AboutCommand(this));
	aboutB.addActionListener(this);


	bar.add(help);
	this.setJMenuBar(bar);
	// Heavyweight popups let the menus draw above the AWT ScrollPane, which is itself a
	// heavyweight component.
	fmenu.getPopupMenu().setLightWeightPopupEnabled(false);
	help.getPopupMenu().setLightWeightPopupEnabled(false);


	// Event for jcombobox types of fonts
	JToolBar toolbar=new JToolBar();

	GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
	String[] fontLst = ge.getAvailableFontFamilyNames();

	jfont = new JComboBox(fontLst);
	// If the font isn't installed, the combo keeps its first entry while selectedFont still names
	// the default font.
	jfont.setSelectedItem("Times New Roman");
	selectedFont = "Times New Roman";
	jfont.setLightWeightPopupEnabled(false);

	jfont.addActionListener (
	    new ActionListener() {
                //This method is called every time there is a selection
                public void actionPerformed(ActionEvent e){
		    JComboBox combo = (JComboBox) e.getSource();
                    String s = (String)combo.getSelectedItem();
		    selectedFont = s;
                }
            }
    	);

 	String[] fontSize = new String[36];
	// Sizes run from 5 to 40; index 7 is 12, the default, which saveHtmlFile turns into HTML font
	// size (12-10)/2 = 1.
	for (int i=0; i<fontSize.length; i++) fontSize[i] = Integer.toString(i+5);
	jfontsize = new JComboBox(fontSize);
	jfontsize.setSelectedItem(fontSize[7]);
	selectedFontSize = fontSize[7];
	jfontsize.setLightWeightPopupEnabled(false);

        //Listens for selection
	jfontsize.addActionListener (
	    new ActionListener() {
		//This method is called every time there is a selection
		public void actionPerformed(ActionEvent e){
		    JComboBox cb = (JComboBox) e.getSource();
		    selectedFontSize = (String)cb.getSelectedItem();
		}
	    }
 	);

	// Button of "calculator"
	JButton calc = new JButton("Calculator");
	calc.addActionListener(
	    new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    new Calculator().show();
		}
	    }
	);

	// Button of "HTML Setup"
	JButton htmlSetup = new JButton("HTML Setup");
	htmlSetup.addActionListener(
	    new ActionListener() {
		public void actionPerformed(ActionEvent e) {
                    new PrintSetup().show();
                }
            }
        );

	// Preview Button
	JButton preview = new JButton("Preview");
	preview.addActionListener(
	    new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    // Preview reads this same fixed name from the working directory, so the two names must
		    // match; a failed write is ignored and Preview then loads whatever the file holds or
		    // reports its error.
		    File previewFile = new File("temp7j45.html");
		    try {
			saveHtmlFile(previewFile);
		    } catch (IOException ioe) { }
		    new Preview().show();
		    // The preview file is deleted when the JVM exits, not when the Preview window closes.
		    previewFile.deleteOnExit();
		}
	    }
	);

	// Save HTML Button
	JButton svHTML = new JButton("Save HTML");
	svHTML.addActionListener(
	    new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    new SaveAsHTML2().execute();
                }
            }
        );

        toolbar.add(jfont); toolbar.add(jfontsize);
	toolbar.add(calc); toolbar.add(htmlSetup);
        toolbar.add(preview); toolbar.add(svHTML);

	JPanel toolBarPanel = new JPanel();
	toolBarPanel.setLayout(new BorderLayout());
	toolBarPanel.add(toolbar, BorderLayout.WEST);

	/*
	 * Now pick up the sizes of the Toolkit and Frame
	 */
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension sz = toolkit.getScreenSize();
	// Example: on a 1280 by 1024 screen the frame is 1240 by 819.
	int screenHeight = sz.height;
	int screenWidth = sz.width; // suppose that width > height

	setSize(screenWidth-40, screenHeight*4/5);
	setLocation(30, 30);
	setIconImage(toolkit.getImage("icon.gif"));
	setTitle("Grade Book");

	JPanel p = (JPanel)getContentPane();
        myTModel = new MyTableModel(this);
        table = new JTable(myTModel);
        // Turning automatic resizing off keeps the preferred widths set below, so the wide table
        // scrolls sideways instead of squeezing every column into the view.
        table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

	// Making a JTable with a scrollPane
	ScrollPane sc = new ScrollPane();
	sc.add(table);
	sc.setSize(screenWidth-80, screenHeight*4/5-120);

	TableColumn tb = null;
    	// The table has one column for each of the Data.maxCol data columns.
    	for (int i=0; i<maxCol;  i++) {
            tb = table.getColumnModel().getColumn(i);
            // With the default names, the two name columns and the ID get 90 pixels, the overall
            // grade 75, and each score column 40.
            if (i<3) tb.setPreferredWidth(90);
            else if (i==3) tb.setPreferredWidth(75);
            else tb.setPreferredWidth(40);
	}

        p.add(sc, "West");
	p.add(toolBarPanel, "North");

	// Making a panel for south
	JLabel label = new JLabel("Copyright (c) 2002, sample-labs.example");
	JPanel p2 = new JPanel();
	p2.setLayout(new BorderLayout());
        p2.add(label, BorderLayout.EAST);
	p.add(p2, "South");

    } //constructor


    /* Event Listeners
     */

    public void actionPerformed (ActionEvent e) {
        // Only CommandHolder sources may use this listener; any other source throws
        // ClassCastException.
        CommandHolder ch = ((CommandHolder)e.getSource());

	ch.getCommand().execute();
	// Redraws after every command because New and Open refill the shared grid in place.
	myTModel.fireTableDataChanged();
    }

    public void itemStateChanged (ItemEvent e) {
	CommandHolder ih = ((CommandHolder)e.getSource());
	// Only a selection runs the command; deselection events are ignored.
	if (e.getStateChange() == ItemEvent.SELECTED)
	ih.getCommand().execute();
    }


	/* Generate Table
 **/

      static class MyTableModel extends AbstractTableModel {
        private final MenuFrame frame;

        public MyTableModel(MenuFrame frame) {
            this.frame = frame;
        }

        public String getColumnName(int col) {
	  // Header text comes from row 0 of the grid, which the table also shows as its first row.
	  return data[0][col].toString();
        }

        public int getRowCount() {
	    // Counts every grid row, the header and blank rows included.
	    return data.length;
	}
        public int getColumnCount() {
	    return data[0].length;
	}
        public Object getValueAt(int row, int col) {
            return data[row][col];
        }
	public void setValueAt(Object value, int row, int col) {
	    // Writes only where the row exists and the column has a name, and stores the value as a
	    // string; editing row 0 changes the header that is shown and saved, but not what
	    // getColumnNames returns.
	    if ((data[row]) != null && frame.columnNames[col] != null) {
		data[row][col] = value.toString();
	        fireTableCellUpdated(row, col);
	    }
	}
    	public boolean isCellEditable(int row, int col) {
            return true;
        }
    }

    public void inputFile (File name) throws IOException {
        // new Data(name) clears the shared grid before reading, so if reading throws, dat keeps
        // the old object while the table already shows the cleared, partly filled grid.
        dat = new Data(name);
    	data = dat.getData();
    	columnNames = dat.getColumnNames();
    }

    public void saveFile (File name) throws IOException {
        // A null file means none was opened or saved yet, so the Save As command takes over.
        if (name == null) new SaveAsCommand(this).execute();
        else {
            dat.writeData(name);
        }
    }

    public void saveHtmlFile (File name) throws IOException {

	String[][] dat2 = dat.getData();
	int row = 1;
	String htm = "<html><body>";
	String htm2 = "</font></body></html>";

	// Maps the chosen point size to an HTML font size: 12 gives 1, 20 gives 5, and 5 gives -2
	// because integer division truncates toward zero.
	int intSize = (((int) Double.parseDouble(selectedFontSize) -10)/2);
	String fontOn = "<font face=\""+selectedFont+"\" size="+intSize+">";
	String fontOff = "</font>";

	// Selected Columns to be present; all columns when none were chosen
	if (selectedNames==null) {
	    // With no selection every column is exported, and selectedNames then keeps Data's name
	    // array for later exports.
	    selectedNames = dat.getColumnNames();
	}
	// getIndex returns grid column indices in grid order, one per matched name.
	int[] columnIndices = getIndex(selectedNames);


	// to show IDs (all/last four digits of the total)
	int idColumn = getIDIndex(selectedNames);

        if (!name.exists()) name.createNewFile();
        OutputStreamWriter fileWriter = new FileWriter(name);
        BufferedWriter htmlWriter = new BufferedWriter(fileWriter);

        htmlWriter.write(htm, 0, htm.length());
        if (gradeTitle!=null) {
            htmlWriter.write("<h3>" + fontOn +gradeTitle+fontOff+ "</h3>");
        }
        htmlWriter.write("<table>");

        // Row 0 is the header and goes through the same blank test and colouring, so when it is
        // not blank it is written first, in #eeeeee.
        for (int h=0; h<dat2.length; h++) {
            boolean blankRow = true;
            for (int i=0; i<columnIndices.length; i++)
                if (dat2[h][columnIndices[i]].trim().length()>0) blankRow = false;

            if (blankRow==false) {	// skip rows whose selected columns are all empty
		if (row<0) htmlWriter.write("<tr bgColor=#ffffff>");
		else  htmlWriter.write("<tr bgColor=#eeeeee>");
	        // row flips sign after each written row, so colours alternate over written rows only,
	        // with skipped blank rows not counted: 1 gives #eeeeee and -1 gives #ffffff.
	        row = -row;

		// Code for proper HTML writing
                for (int i=0; i<columnIndices.length; i++) {
                    // h>0 leaves the header cell whole; only data cells in the ID column are cut
                    // to their last four characters, and only when hideID is set.
                    if (h>0 && columnIndices[i]==idColumn && hideID) {
                        htmlWriter.write("<td>" + fontOn + last4IDs(dat2[h][columnIndices[i]]) + fontOff + "</td>");
                    }
                    else {
                        htmlWriter.write("<td>" + fontOn + dat2[h][columnIndices[i]] + fontOff + "</td>");
                    }
                }
                htmlWriter.write("</tr>");
            }
       }
        htmlWriter.write("</table>");
	htmlWriter.write(htm2, 0, htm2.length());
        htmlWriter.close(); fileWriter.close();
    }


    // Receive column names to be saved from dialogues
    public int[] getIndex (String[] col) {
	// Each column is taken once, and at most col.length columns are taken, so columns sharing a
	// name fill one slot each. Slots left unfilled stay 0 and select column 0.
	int[] colIndex = new int[col.length];
        String[] colName = dat.getColumnNames();

	int k=0;
	// Walks the grid's columns in order, so the indices follow the file's column order, not the
	// order of col: {"E1", "First Name"} gives {0, 4}.
	for (int i=0; i<colName.length && k<col.length; i++ ) {
	    for (int j=0; j<col.length; j++) {
		if ((colName[i].toLowerCase().trim()).equals((col[j].toLowerCase().trim())) ) {
		    colIndex[k] = i;
		    k++;
		    break;
		}
	    }
	}
	return colIndex;
    }


    // to find names corresponding to IDs
    public int getIDIndex(String[] col) {
        int idColumn = -1;
        String[] colName = dat.getColumnNames();
        // The first loop only tells whether any selected name is an ID alias; when one is, the
        // second loop replaces the result with the last column that carries such a name.
        for (int j=0; j<col.length; j++) {
            if ((col[j].toLowerCase().trim()).equals("id") ||
                (col[j].toLowerCase().trim()).equals("student id") ||
                (col[j].toLowerCase().trim()).equals("ids")
                || (col[j].toLowerCase().trim()).equals("student ids")
            ) {
                idColumn = j;
            }
        }
        if (idColumn>-1) {
            for (int i=0; i<colName.length; i++) {
                if ((colName[i].toLowerCase().trim()).equals("id") ||
                    (colName[i].toLowerCase().trim()).equals("student id") ||
                    (colName[i].toLowerCase().trim()).equals("ids") ||
                    (colName[i].toLowerCase().trim()).equals("student ids")
                    ) {
                        idColumn = i;
                }
            }
        }
        // Returns -1 when no selected name is an ID alias, so saveHtmlFile then never shortens
        // IDs.
        return idColumn;
    }

    // to find columns for overall grades

    public int getOverallIndex () {
	int index = -1;
	// Keeps the last matching column, so with the default names column 3, Overall Grade, gives 3;
	// returns -1 when no column matches.
	for (int i=0; i<columnNames.length; i++ ) {
	    if ( (columnNames[i].toLowerCase().trim().equals("overall") ) ||
		 (columnNames[i].toLowerCase().trim().equals("overall score") ) ||
		 (columnNames[i].toLowerCase().trim().equals("overall grade") ) )
		 {
		 index = i;
	    }
	}
	return index;
    }


    public String last4IDs (String iD) {
	String last4ID = null;
	// "123456" gives "3456"; IDs of four characters or fewer are returned whole.
	if (iD.length()>4) {
	    last4ID = iD.substring(iD.length()-4, iD.length());
	} else last4ID = iD;
	return last4ID;
    }


    // Setting the fields for File objects
    public void setCurrentFile(File f) {
        currentFile = f;
    }

    public File getCurrentFile() {
        return currentFile;
    }

    public void setGradeTitle(String title) {
	gradeTitle = title;
    }

    public String getGradeTitle() {
	return gradeTitle;
    }

    public void setHideID(boolean hide) {
	hideID = hide;
    }

    public boolean getHideID() {
	return hideID;
    }

    public void setSelectedCols(String[] selCol) {
	selectedNames = selCol;
    }

    public String[] getSelectedCols() {
	return selectedNames;
    }


    // Setting overall grades from a scores vector
    public void setOverall (Vector aVec) {

      int overall = getOverallIndex();
      // Vector element i goes to row i+1 because row 0 holds the header.
      for (int i=0; i<aVec.size(); i++) data[i+1][overall] = aVec.get(i);
      // Redraw database and table panel
      myTModel.fireTableDataChanged();
    }

    public static void main(String args[]) {
        // Standalone entry point; PlugInGB shows the same singleton.
        getMenuFrame().show();
    }
}
