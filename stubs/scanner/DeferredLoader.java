/*
 * Stand-in for the QR scanner view's frame decoding job: cancel stops it.
 */
package scanner;

public class DeferredLoader {
    public boolean cancelled;

    public void cancel() {
        cancelled = true;
    }
}
