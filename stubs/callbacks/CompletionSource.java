/*
 * Stand-in for a TaskCompletionSource as CameraView completes it.
 */
package callbacks;

public class CompletionSource extends tasks.TaskCompletionSource {
    public void complete(Object value) {
        trySetResult(value);
    }
}
