/*
 * Stand-in for WorkManager's WorkForegroundRunnable.
 */
package work;

public class WorkerTask {
    public static final String TAG = "WorkForegroundRunnable";
    public futures.SettableFuture future = new futures.SettableFuture();
    public WorkSpec workSpec = new WorkSpec();
    public NotificationUpdater foregroundUpdater = new NotificationUpdater();
    public android.content.Context context;
    public Worker worker = new Worker();

    public static class WorkSpec {
        public String workerClassName;
    }

    public static class Worker {
        /**
         * Random here; WorkManager gives the worker its work request's id.
         */
        public final java.util.UUID id = java.util.UUID.randomUUID();

        public java.util.UUID getId() {
            return id;
        }
    }
}
