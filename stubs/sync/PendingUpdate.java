/*
 * Stand-in for a pending update applied when its task succeeds.
 */
package sync;

public class PendingUpdate {
    public boolean force;
    public Object result;
    public Holder holder = new Holder();

    public static class Holder {
        public Object current;
    }
}
