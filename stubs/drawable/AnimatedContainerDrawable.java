/*
 * Stand-in for appcompat's DrawableContainerCompat.
 */
package drawable;

public abstract class AnimatedContainerDrawable extends android.graphics.drawable.Drawable {
    public abstract void animate(boolean schedule);
}
