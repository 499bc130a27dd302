/*
 * Stand-in for StickerView's Sticker: a picture placed on the sticker view at a position and scale, with an opacity.
 */
package com.xiaopo.flying.sticker;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class Sticker {
    public final Bitmap bitmap;
    public final Matrix matrix = new Matrix();
    public int alpha = 255;

    public Sticker(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Sticker setAlpha(int alpha) {
        this.alpha = alpha;
        return this;
    }
}
