/*
 *  What a host program calls to start a plug-in.
 */

public interface PlugInI {
    public void execute();
}
