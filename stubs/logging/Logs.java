/*
 * Stand-in for Lottie's Logger.
 */
package logging;

public class Logs {
    public static void debug() {
    }

    public static void warning(String message) {
        android.util.Log.w("LOTTIE", message);
    }
}
