/*
 * Stand-in for a TaskCompletionSource as CameraView completes it.
 */
package callbacks;

public class AppSetIdCallback extends tasks.AppSetIdCallback {
    public void complete(Object value) {
        trySetResult(value);
    }
}
