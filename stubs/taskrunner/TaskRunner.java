/*
 * Stand-in for WorkManager's TaskExecutor.
 */
package taskrunner;

public interface TaskRunner {
    void executeTask(Runnable runnable);
}
