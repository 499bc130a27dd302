/*
 * Stand-in for WorkManager's SystemForegroundService: B = its notification manager.
 */
package androidx.work.impl.foreground;

public class SystemForegroundService extends android.app.Service {
    public android.app.NotificationManager B;

    @Override
    public android.os.IBinder onBind(android.content.Intent intent) {
        return null;
    }
}
