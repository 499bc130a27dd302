/*
 * Stand-in for Lottie's LottieTask: its result and listeners.
 */
package results;

public class ResultTask {
    public TaskResult result;
    public final java.util.LinkedHashSet<ResultListener> listeners = new java.util.LinkedHashSet<>();
    public final java.util.LinkedHashSet<ResultListener> failureListeners = new java.util.LinkedHashSet<>();

    public static void notifyFailure(ResultTask task, Throwable error) {
        // With no failure listeners the error is silently dropped, whereas Lottie logs a warning
        // in that case.
        for (ResultListener listener : new java.util.ArrayList<>(task.failureListeners)) {
            listener.onResult(error);
        }
    }
}
