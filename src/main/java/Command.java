/*
 *  What a menu item or button runs.
 */

public interface Command {
    public void execute();
}
