/*
 * Stand-in for Glide's MultiModelLoaderFactory.
 */
package loaders;

public class MultiModelLoaderFactory {
    /**
     * Ignores both classes and always gives a UriModelLoader with a null factory, unlike Glide,
     * which looks up its registered loaders.
     */
    public ModelLoader build(Class<?> model, Class<?> data) {
        return new UriModelLoader(null);
    }
}
