/*
 * Stand-in for Kotlin's Intrinsics.checkNotNullParameter.
 */
package checks;

public class NullChecks {
    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            // The message names only the parameter; Kotlin's also names the calling method.
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
