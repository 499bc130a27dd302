/*
 * Stand-in for Glide's UriLoader.LocalUriFetcherFactory.
 */
package loaders;

public interface UriFetcherFactory {
    com.bumptech.glide.load.data.DataFetcher<?> buildFetcher(android.net.Uri uri);
}
