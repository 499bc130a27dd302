/*
 * Stand-in for Crashlytics' event receiver that logs analytics events.
 */
package origin;

public class AnalyticsEventRecorder implements events.EventListener {
    public final java.util.ArrayList<String> events = new java.util.ArrayList<>();

    @Override
    public void onEvent(String name, android.os.Bundle params) {
        events.add(name);
    }
}
