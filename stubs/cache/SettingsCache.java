/*
 * Stand-in for Crashlytics' CachedSettingsIo: the cache file.
 */
package cache;

public class SettingsCache {
    public Object file;
}
