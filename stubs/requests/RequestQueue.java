/*
 * Stand-in for Glide's RequestTracker.
 */
package requests;

public class RequestQueue {
    public final Object requests = java.util.Collections.newSetFromMap(new java.util.WeakHashMap<>());
    public boolean paused;
    public final Object pending = new java.util.ArrayList<>();
}
