/*
 * Stand-in for Glide's Preconditions.checkNotNull.
 */
package util;

public class GlideUtil {
    /**
     * Returns nothing, unlike Glide's, which returns the value.
     */
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
