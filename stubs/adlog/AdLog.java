/*
 * Stand-in for Google Mobile Ads' logger.
 */
package adlog;

public class AdLog {
    public static void log(String message) {
        android.util.Log.w("Ads", message);
    }
}
