/*
 * Stand-in for AndroidX ActivityCompat (shrunk name I.b_2): f = shouldShowRequestPermissionRationale, e = requestPermissions.
 */
package I;

public class b_2 {
    public static boolean f(android.app.Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    public static void e(android.app.Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
