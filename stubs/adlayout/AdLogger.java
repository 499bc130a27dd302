/*
 * Stand-in for Google Mobile Ads' logger.
 */
package adlayout;

public class AdLogger {
    public static void logMessage(String message) {
        android.util.Log.w("Ads", message);
    }

    public static void logException(String message, Exception e) {
        android.util.Log.w("Ads", message, e);
    }
}
