/*
 * Holds a grade table as tab-separated text in two static arrays that every instance shares: a
 * cell grid whose row 0 is the header, and a list of column names. Each constructor that reads a
 * file first resets both arrays to default names and blank cells, then createdata fills them line
 * by line. writeData writes the whole grid back out. The two counters scan the grid for the last
 * non-blank row or column.
 */
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.OutputStreamWriter;
import java.util.StringTokenizer;

/* This object creates a data Array
 */

public class Data {

    static final int maxRow = 500;	// need the space created at the beginning of the program
    static final int maxCol = 50;

    /**
     * Static, so every Data object and every holder of getData's array see the same cells; a new
     * instance refills them in place rather than replacing them.
     */
    static String[][] dat = new String[maxRow][maxCol];
    static String[] colName = new String[maxCol];

    public Data () {

	colName[0] = "First Name";
        colName[1] = "Last Name";
	colName[2] = "Student ID";
        colName[3] = "Overall Grade";
	for (int i=0; i<4; i++) {
            colName[4+i] = "E"+(i+1);    // Exam scores
        }
	// Fills columns 8 to 49 with G5 to G46, so all maxCol names are set before row 0 copies them.
	for (int i=0; i<42; i++) {
	    colName[8+i] = "G"+(i+5);        // Other Grades
	}

        for (int i=0; i<maxCol; i++) {
          dat[0][i] = colName[i];
          for (int j=0; j<maxRow-1; j++) {
            dat[j+1][i] = " ";
          }
        }
    }

    /* Non default constructor
     */
    public Data (String[][] dat, String[] colName) {
	// Assigning through this still sets the static fields, so the grid is replaced for every
	// instance.
	this.dat = dat;
	this.colName = colName;
    }

    public Data (String fDir, String fName) throws IOException {
	this();
        createdata(new File(fDir, fName));  // creates a full path
    }

    public Data (String fName) throws IOException {
	this();
	createdata(new File(fName));
    }

    public Data (File fName) throws IOException {
	this();
	createdata(fName);
    }

    public synchronized void createdata(File fName) throws IOException {
        // Used only for its side effect: the constructor clears the shared arrays.
        new Data();

        if (!fName.exists()) abort(fName + " file does not exists.");
	FileReader fRead = new FileReader(fName);
        LineNumberReader fData = new LineNumberReader(fRead);

	StringBuffer spacedLine;

        int i = 0, j = 0;
        String a;

        try {
          while ((a = fData.readLine()) != null) {
            // Returning the delimiters and prefixing each token with a space keeps empty fields:
            // "a\t\tb" becomes " a \t \t b", which splits into " a ", " " and " b".
            StringTokenizer tokens = new StringTokenizer(a, "\t", true);
            spacedLine = new StringBuffer();

            while (tokens.hasMoreTokens()) {
              spacedLine.append(" ").append(tokens.nextToken());
            }
            // Without this, a trailing tab would end the buffer with a delimiter and the last
            // empty field would be lost.
            if (a.endsWith("\t")) {
              spacedLine.append(" ");
            }
            tokens = new StringTokenizer(spacedLine.toString(), "\t");
            j = 0;
            while (tokens.hasMoreTokens()) {
              // Lines past maxRow or fields past maxCol throw ArrayIndexOutOfBoundsException;
              // cells the file doesn't reach keep the reset blanks and default names.
              dat[i][j] = tokens.nextToken();
              if (dat[i][j].trim().length()>0) {
                  dat[i][j] = dat[i][j].trim();
              }
              else dat[i][j] = " ";
              if (i==0) colName[j] = dat[i][j];
              j++;
            }
            i++;
          }
        } finally {
          fData.close();
        }
    }

    public void writeData (File fName) throws IOException {
        if (!fName.exists()) fName.createNewFile();
        OutputStreamWriter fDataFile = new FileWriter(fName);
        BufferedWriter fFile = new BufferedWriter(fDataFile);
        // Writes the full grid, blank cells included, one line per row with tabs between fields.
        for (int i=0; i<dat.length; i++) {
          for (int j=0; j<dat[0].length; j++) {
            String k = dat[i][j];
            fFile.write(k, 0, k.length());
            if (j!=dat[0].length-1) fFile.write("\t",0,1);
            else fFile.write("\n",0,1);
          }
        }
        fFile.close(); fDataFile.close();
    }

    public void writeData (String fName) throws IOException {
    	writeData(new File(fName));
    }

    public void writeData (String fDir, String fName) throws IOException {
    	writeData(new File(fDir, fName));
    }


    public String[][] getData () {
	return dat;
    }

    public String[] getColumnNames() {
	return colName;
    }

    /**
     * Returns the highest column index with a non-blank cell below the header, or 0 when there is
     * none; a value only in row 5, column 7 gives 7.
     */
    public int getNonZeroCols() {
        int lastCol = 0;

        for (int i=1; i<maxRow; i++)
          for (int j=0; j<maxCol; j++) {
            if (j>lastCol && dat[i][j].trim().length()>0) lastCol = j;
        }
        return lastCol;
    }

    /**
     * Returns the highest row index holding any non-blank cell, or 0 when only the header has
     * data.
     */
    public int getNonZeroRows() {
        int lastRow = 0;

        for (int i=1; i<maxRow; i++)
          for (int j=0; j<maxCol; j++) {
            if (dat[i][j].trim().length()>0) lastRow = i;
        }
        return lastRow;
    }

    public void abort(String cause) throws IOException {
        throw new IOException("Read Data File: "+cause);
    }

}
