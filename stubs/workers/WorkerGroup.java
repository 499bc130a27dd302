/*
 * Stand-in for Crashlytics' CrashlyticsWorkers: the common worker's executor.
 */
package workers;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class WorkerGroup {
    public Worker common = new Worker();

    public static class Worker {
        public ExecutorService executor = Executors.newSingleThreadExecutor();
    }
}
