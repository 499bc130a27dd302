/*
 * Stand-in for Crashlytics' SuccessContinuation of cached reports and settings.
 */
package tasks;

public interface SuccessHandler {
    Task handleCrashReports(Object result) throws InterruptedException, java.util.concurrent.ExecutionException, org.json.JSONException;
}
