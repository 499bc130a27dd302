/*
 * Stand-in for Crashlytics' AnalyticsEventLogger.
 */
package events;

public interface EventListener {
    void onEvent(String name, android.os.Bundle params);
}
