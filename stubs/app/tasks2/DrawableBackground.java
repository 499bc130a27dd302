/*
 * Stand-in for the sticker library's DrawableSticker (merged under this name): a sticker made from a drawable.
 */
package app.tasks2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class DrawableBackground extends com.xiaopo.flying.sticker.Sticker {
    public DrawableBackground(Drawable drawable) {
        super(draw(drawable));
    }

    private static Bitmap draw(Drawable drawable) {
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }
}
