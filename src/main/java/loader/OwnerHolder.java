package loader;

/**
 * Holds the screen that a callback works for.
 */
public final class OwnerHolder {
    public final Object owner;

    public OwnerHolder(Object owner) {
        this.owner = owner;
    }
}
