/*
 * Stand-in for Glide's Util: set snapshots.
 */
package util;

public class CollectionUtils {
    public static java.util.List snapshot(java.util.Set set) {
        return new java.util.ArrayList(set);
    }
}
