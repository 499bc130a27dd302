/*
 * Stand-in for com.google.android.gms.tasks.OnSuccessListener.
 */
package tasks;

public interface OnSuccessListener {
    void onSuccess(Object result);
}
