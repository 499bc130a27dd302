/*
 * Stand-in for com.google.android.gms.tasks.OnFailureListener.
 */
package tasks;

public interface OnFailureListener {
    void onFailure(Exception error);
}
