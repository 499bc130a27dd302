/*
 * Stand-in for Google Mobile Ads' signal generator: its reporter and retry state.
 */
package signals;

public class TaskHost {
    public Object reporter;
    public final java.util.concurrent.atomic.AtomicInteger retryCount = new java.util.concurrent.atomic.AtomicInteger();
    public final java.util.concurrent.atomic.AtomicBoolean initialized = new java.util.concurrent.atomic.AtomicBoolean();

    public void retryInitialization() {
    }
}
