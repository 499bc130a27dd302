/*
 * Stand-in for AndroidX ContextCompat (shrunk name J.c_2): b = checkSelfPermission.
 */
package J;

public class c_2 {
    public static int b(android.content.Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
