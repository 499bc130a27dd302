/*
 * Stand-in for Glide's DiskCacheStrategy.
 */
package cache;

public class CacheStrategy {
    public static final CacheStrategy PREVIEW_STRATEGY = new CacheStrategy();
}
