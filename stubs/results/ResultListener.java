/*
 * Stand-in for Lottie's LottieListener.
 */
package results;

public interface ResultListener {
    void onResult(Object value);
}
