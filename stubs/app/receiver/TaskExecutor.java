/*
 * Stand-in for play-services-measurement's worker.
 */
package app.receiver;

public class TaskExecutor {
    public void post(Runnable task) {
        task.run();
    }
}
