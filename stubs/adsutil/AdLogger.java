/*
 * Stand-in for Google Mobile Ads' logger as the signal generator calls it.
 */
package adsutil;

public class AdLogger {
    public static void warn(String message, Throwable error) {
        android.util.Log.w("Ads", message, error);
    }

    public static void debug(String message) {
        android.util.Log.d("Ads", message);
    }
}
