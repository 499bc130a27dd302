/*
 * Stand-in for androidx.core's CancellationSignal.OnCancelListener.
 */
package signals;

public interface CancelListener {
    void onCancel();
}
