/*
 * Stand-in for com.google.android.gms.tasks.Continuation.
 */
package tasks;

public interface TaskContinuation {
    Object then(Task task);
}
