/*
 * Stand-in for Glide's ModelCache (an LRU map).
 */
package loaders;

public class LruModelCache {
    public final java.util.LinkedHashMap<Object, Object> map;

    /**
     * kind is ignored; Glide's ModelCache is made from the size alone.
     */
    public LruModelCache(int kind, long size) {
        map = new java.util.LinkedHashMap<Object, Object>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(java.util.Map.Entry<Object, Object> eldest) {
                return size() > size;
            }
        };
    }
}
