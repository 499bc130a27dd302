/*
 * Stand-in for WorkManager's constraint-tracker broadcast handler.
 */
package handlers;

public interface IntentHandler {
    void handle(android.content.Intent intent);
}
