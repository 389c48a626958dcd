/*
 * Checks how Data reads a tab-separated grade book, that it closes the file when a row does not
 * fit, that a missing file fails, and the sorts of MyMath.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.Test;

public class DataTest {
    @Test
    public void readsEmptyFieldsAndTrailingTabs() throws IOException {
	// Empty fields read as a single space, Ann keeps her trailing space, and the header gains
	// Overall Grade in the fourth column.
	Data d = new Data(GradeBooks.write("Name\t\tScore\nAnn \t\t90\t\nBob\t7\t\t\n"));
	String[][] dat = d.getData();
	assertArrayEquals(new String[] {"Name", " ", "Score", "Overall Grade"}, Arrays.copyOf(dat[0], 4));
	assertArrayEquals(new String[] {"Ann", " ", "90", " "}, Arrays.copyOf(dat[1], 4));
	assertArrayEquals(new String[] {"Bob", "7", " ", " "}, Arrays.copyOf(dat[2], 4));
	assertEquals(2, d.getNonZeroRows());
	assertEquals(2, d.getNonZeroCols());
    }

    @Test
    public void closesTheFileAlsoWhenItDoesNotFit() throws IOException {
	// One row of maxCol fields plus a trailing tab is too wide. The exception is ignored because
	// only the open handle matters, and the check relies on Linux's /proc.
	File f = GradeBooks.write("Name\tScore\n" + "x\t".repeat(Data.maxCol) + "\n");
	try {
	    new Data(f);
	} catch (ArrayIndexOutOfBoundsException e) { }
	// Each open file of this JVM is a link in /proc/self/fd.
	for (Path fd : Files.newDirectoryStream(Paths.get("/proc/self/fd")))
	    assertFalse(f.getCanonicalPath().equals(fd.toFile().getCanonicalPath()));
    }

    @Test(expected = IOException.class)
    public void missingFileIsAnError() throws IOException {
	new Data(new File("no-such-grade-book.txt"));
    }

    @Test
    public void sortsDoublesWithRepeatsAndInts() {
	double[] d = {3, 1, 2, 3, 1, -5.5, 2, 3};
	MyMath.sort(d);
	assertArrayEquals(new double[] {-5.5, 1, 1, 2, 2, 3, 3, 3}, d, 0);

	int[] i = {9, -2, 4, 4, 0, 7, -2};
	MyMath.QuickSort(i, 0, i.length-1);
	assertArrayEquals(new int[] {-2, -2, 0, 4, 4, 7, 9}, i);
    }
}
