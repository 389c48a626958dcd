/*
 * Stand-in for the host program that loads the Grade Book as a plug-in. It does the host's part
 * and no more: it loads the class named PlugInGB as a PlugInI and calls execute(), which shows
 * the grade book. Run it from the project root after building:
 *     java -cp target/classes examples/PlugInHost.java
 */

public class PlugInHost {
    public static void main(String[] args) throws Exception {
	PlugInI plugIn = (PlugInI) Class.forName("PlugInGB").getDeclaredConstructor().newInstance();
	plugIn.execute();
    }
}
