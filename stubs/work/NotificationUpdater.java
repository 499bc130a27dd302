/*
 * Stand-in for WorkManager's WorkForegroundUpdater: its task runner.
 */
package work;

public class NotificationUpdater {
    public taskrunner.TaskRunner taskRunner = new support.ThreadTaskRunner();
}
