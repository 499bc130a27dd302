/*
 * Stand-in for Glide's AssetUriLoader.AssetFetcherFactory.
 */
package loaders;

public interface AssetFetcherFactory {
    com.bumptech.glide.load.data.DataFetcher<?> buildFetcher(android.content.res.AssetManager assets, String path);
}
