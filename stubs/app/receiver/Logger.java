/*
 * Stand-in for ImagePicker's debug logger: one shared instance that writes to the system log.
 */
package app.receiver;

public class Logger {
    public static Logger instance;

    public Logger(int unused) {
    }

    public void log(String message) {
        android.util.Log.d("ImagePicker", message);
    }
}
