/*
 * Stand-in for Lottie's LottieResult: the composition text or the error.
 */
package composition;

public class CompositionResult {
    public final Object value;
    public final Throwable exception;

    public CompositionResult(Object value, Throwable exception) {
        this.value = value;
        this.exception = exception;
    }
}
