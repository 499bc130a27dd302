/*
 * Stand-in for Kotlin's Intrinsics.checkNotNullParameter (as WorkManager calls it).
 */
package checks;

public class Intrinsics {
    public static void checkNotNull(Object value, String name) {
        NullChecks.checkNotNull(value, name);
    }
}
