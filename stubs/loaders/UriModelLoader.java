/*
 * Stand-in for Glide's UriLoader.
 */
package loaders;

/**
 * Unlike Glide's UriLoader, this stub has no handles or buildLoadData and only keeps the factory.
 */
public class UriModelLoader implements ModelLoader {
    public final Object factory;

    public UriModelLoader(Object factory) {
        this.factory = factory;
    }
}
