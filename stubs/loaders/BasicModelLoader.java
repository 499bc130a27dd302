/*
 * Stand-in for Glide's AssetUriLoader / ResourceLoader.
 */
package loaders;

public class BasicModelLoader implements ModelLoader {
    public final Object source;
    public final Object delegate;

    /**
     * The int kind is ignored; Glide's AssetUriLoader takes only the asset manager and a fetcher
     * factory.
     */
    public BasicModelLoader(android.content.res.AssetManager assets, int kind, Object factory) {
        this.source = assets;
        this.delegate = factory;
    }

    public BasicModelLoader(android.content.res.Resources resources, ModelLoader uriLoader) {
        this.source = resources;
        this.delegate = uriLoader;
    }
}
