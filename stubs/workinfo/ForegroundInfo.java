/*
 * Stand-in for WorkManager's ForegroundInfo.
 */
package workinfo;

public class ForegroundInfo {
    public int notificationId;
    public android.app.Notification notification;
}
