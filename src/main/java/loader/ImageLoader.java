package loader;

/**
 * Holds the screen that a callback works for.
 */
public final class ImageLoader {
    public final Object owner;

    public ImageLoader(Object owner) {
        this.owner = owner;
    }
}
