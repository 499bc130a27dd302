/*
 * Stand-in for androidx.core.app.ActivityCompat's permission request, on the platform call.
 */
package permissions;

import android.app.Activity;

public class PermissionHelper {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
