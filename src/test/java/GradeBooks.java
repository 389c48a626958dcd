import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/* Test helper: grade-book files, and reading one into the shared frame as Open does.
 */

class GradeBooks {
    static File write(String text) throws IOException {
	File f = File.createTempFile("grades", ".txt");
	f.deleteOnExit();
	Files.write(f.toPath(), text.getBytes());
	return f;
    }

    static MenuFrame open(String text) throws IOException {
	File f = write(text);
	MenuFrame fr = MenuFrame.getMenuFrame();
	fr.inputFile(f);
	fr.setCurrentFile(f);
	return fr;
    }
}
