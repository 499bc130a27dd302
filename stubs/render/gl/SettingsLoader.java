/*
 * Stand-in for Crashlytics' SettingsController.
 */
package render.gl;

public class SettingsLoader {
    public Object cache;
    public Object context;
    public Object identity;
    public Object parser;
    public Object settings = new java.util.concurrent.atomic.AtomicReference<>();
    public Object settingsTask = new java.util.concurrent.atomic.AtomicReference<>(new tasks.TaskCompletionSource());

    public static void logSettings(String message, org.json.JSONObject json) {
        android.util.Log.d("FirebaseCrashlytics", message + json);
    }
}
