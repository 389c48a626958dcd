/*
 *  An event source that carries the Command to run.
 */

public interface CommandHolder {
    public Command getCommand();
}
