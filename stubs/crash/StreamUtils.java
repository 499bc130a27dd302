/*
 * Stand-in for Crashlytics' CommonUtils.closeOrLog.
 */
package crash;

public class StreamUtils {
    public static void closeOrLog(java.io.Closeable closeable, String message) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (java.io.IOException e) {
                android.util.Log.e("FirebaseCrashlytics", message, e);
            }
        }
    }
}
