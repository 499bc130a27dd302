/*
 * Stand-in for com.google.android.gms.tasks.TaskCompletionSource: completes once with a result or an error.
 */
package tasks;

public class TaskCompletionSource {
    public Object result;
    public Exception error;
    public boolean done;

    public synchronized boolean trySetResult(Object value) {
        if (done) {
            return false;
        }
        result = value;
        done = true;
        return true;
    }

    public void setResult(Object value) {
        if (!trySetResult(value)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    /**
     * A null exception is accepted here, whereas the library rejects it with a
     * NullPointerException.
     */
    public synchronized boolean trySetException(Exception e) {
        if (done) {
            return false;
        }
        error = e;
        done = true;
        return true;
    }

    public void setException(Exception e) {
        if (!trySetException(e)) {
            throw new IllegalStateException("Task is already complete");
        }
    }
}
