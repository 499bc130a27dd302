/*
 * Stand-in for a view that loads its content once it is attached, prepared and visible.
 */
package loader;

public class DeferredLoader {
    public Object content;
    public boolean attached;
    public boolean prepared;
    public boolean visible;
    public boolean loaded;

    public void load() {
        loaded = true;
    }
}
