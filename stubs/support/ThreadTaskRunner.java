/*
 * Stand-in for WorkManager's WorkManagerTaskExecutor: a serial background thread.
 */
package support;

public class ThreadTaskRunner implements taskrunner.TaskRunner {
    private final java.util.concurrent.ExecutorService executor = java.util.concurrent.Executors.newSingleThreadExecutor();

    @Override
    public void executeTask(Runnable runnable) {
        executor.execute(runnable);
    }
}
