/*
 * Stand-in for Google Mobile Ads' logger.
 */
package ads.util;

public class AdLogger {
    public static void d(String message) {
        android.util.Log.d("Ads", message);
    }
}
