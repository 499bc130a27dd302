/*
 * Stand-in for Glide's CustomTarget<Bitmap> (shrunk name V1.c_2): b(resource, transition) = onResourceReady.
 */
package V1;

public abstract class c_2 {
    public abstract void b(Object resource, W1.c_2 transition);

    public void onLoadFailed(android.graphics.drawable.Drawable errorDrawable) {
    }
}
