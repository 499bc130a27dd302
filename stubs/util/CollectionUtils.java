/*
 * Stand-in for Glide's Util: hex digits and set snapshots.
 */
package util;

public class CollectionUtils {
    public static final char[] hexChars = "0123456789abcdef".toCharArray();

    public static java.util.List snapshot(java.util.Set set) {
        return new java.util.ArrayList(set);
    }
}
