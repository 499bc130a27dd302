/*
 * Stand-in for com.google.android.gms.tasks.Task: a finished task with its result or its error.
 */
package tasks;

import java.util.concurrent.Executor;

public class Task {
    public final Object result;
    public final Exception error;

    public Task(Object result, Exception error) {
        this.result = result;
        this.error = error;
    }

    public boolean isSuccessful() {
        return error == null;
    }

    public Object getResult() {
        return result;
    }

    /** Runs the continuation on the result when this task succeeded. */
    public Task onSuccessTask(Executor executor, SuccessContinuation continuation) {
        return isSuccessful() ? continuation.thenSuccess(result) : this;
    }
}
