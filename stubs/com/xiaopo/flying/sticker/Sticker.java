/*
 * Stand-in for StickerView's Sticker: a picture placed on the sticker view at a position and scale.
 */
package com.xiaopo.flying.sticker;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class Sticker {
    public final Bitmap bitmap;
    public final Matrix matrix = new Matrix();

    public Sticker(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
