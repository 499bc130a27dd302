/*
 * Stand-in for WorkManager's WorkForegroundUpdater runnable: shows the worker's notification, then completes the future.
 */
package app.receiver;

public class WorkerForegroundUpdate implements Runnable {
    public final futures.SettableFuture future;
    public final workinfo.ForegroundInfo info;
    public final android.content.Context context;

    public WorkerForegroundUpdate(work.NotificationUpdater updater, futures.SettableFuture future, java.util.UUID id,
                                  workinfo.ForegroundInfo info, android.content.Context context, int kind) {
        // The updater, id and kind arguments are ignored.
        this.future = future;
        this.info = info;
        this.context = context;
    }

    @Override
    public void run() {
        android.app.NotificationManager manager = context.getSystemService(android.app.NotificationManager.class);
        if (manager != null && info.notification != null) {
            manager.notify(info.notificationId, info.notification);
        }
        future.set(null);
    }
}
