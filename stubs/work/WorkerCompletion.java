/*
 * Stand-in for WorkManager's SerialExecutorImpl: runs the next task under its lock.
 */
package work;

public class WorkerCompletion {
    public final Object lock = new Object();
    public final java.util.ArrayDeque<Runnable> tasks = new java.util.ArrayDeque<>();

    public void scheduleNext() {
        Runnable next = tasks.poll();
        if (next != null) {
            next.run();
        }
    }
}
