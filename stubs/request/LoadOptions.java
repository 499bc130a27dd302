/*
 * Stand-in for Glide's RequestOptions.
 */
package request;

public class LoadOptions {
    public Object cacheStrategy;

    public LoadOptions withCacheStrategy(Object strategy) {
        cacheStrategy = strategy;
        return this;
    }
}
