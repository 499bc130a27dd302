/*
 * Stand-in for WorkManager's SettableFuture: a value, an error or another future.
 */
package futures;

public class SettableFuture {
    public Object value;
    private final java.util.concurrent.CountDownLatch done = new java.util.concurrent.CountDownLatch(1);

    /**
     * A second set overwrites here; WorkManager's keeps the first and returns false.
     */
    public void set(Object v) {
        value = v;
        done.countDown();
    }

    public void setException(Throwable t) {
        value = new Failure(t);
        done.countDown();
    }

    public void setFuture(SettableFuture other) {
        value = other;
        done.countDown();
    }

    public Object get() throws java.util.concurrent.ExecutionException, InterruptedException {
        done.await();
        Object v = value instanceof SettableFuture ? ((SettableFuture) value).get() : value;
        if (v instanceof Failure) {
            throw new java.util.concurrent.ExecutionException(((Failure) v).cause);
        }
        return v;
    }

    public static final class Failure {
        public final Throwable cause;

        Failure(Throwable cause) {
            this.cause = cause;
        }
    }
}
