/*
 * Stand-in for play-services-basement's PlatformVersion.
 */
package buildinfo;

public class BuildUtils {
    public static boolean isAtLeastO() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O;
    }
}
