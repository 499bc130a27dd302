/*
 * Stand-in for com.google.android.gms.tasks.SuccessContinuation.
 */
package tasks;

/**
 * Unlike the library's then, this declares no checked exception.
 */
public interface SuccessContinuation {
    Task thenSuccess(Object result);
}
