/*
 * Stand-in for Lottie's LottieResult.
 */
package results;

public class TaskResult {
    public Object value;
    public Throwable error;
}
