/*
 * Builds one ColorMatrix per filter and draws the source through it into a fresh ARGB_8888 bitmap
 * of the same size, leaving the source untouched. Small helpers make the matrices: gray drops
 * saturation, scale maps every colour channel c to contrast*c+offset, and tint multiplies each
 * channel on its own. Compound filters chain these with postConcat, which applies the first matrix
 * and then the added one.
 */
package filters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/**
 * The editor's eleven picture filters, in the order of its filter strip: gray, sepia, negative,
 * bright, contrast, cool, warm, faded, vivid, black and white, and high contrast.
 */
public final class ImageFilters {
    public final int kind;
    public final boolean flag;

    public ImageFilters(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    /**
     * Each call allocates a new bitmap, and the filtered channels are clamped to 0..255.
     */
    private static Bitmap apply(Bitmap source, ColorMatrix matrix) {
        Bitmap out = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(out).drawBitmap(source, 0, 0, paint);
        return out;
    }

    private static ColorMatrix gray() {
        ColorMatrix m = new ColorMatrix();
        m.setSaturation(0);
        return m;
    }

    /**
     * The fourth row keeps alpha as it is; offsets are in 0..255 channel units.
     */
    private static ColorMatrix scale(float contrast, float offset) {
        return new ColorMatrix(new float[]{contrast, 0, 0, 0, offset, 0, contrast, 0, 0, offset, 0, 0, contrast, 0, offset, 0, 0, 0, 1, 0});
    }

    private static ColorMatrix tint(float r, float g, float b) {
        ColorMatrix m = new ColorMatrix();
        m.setScale(r, g, b, 1);
        return m;
    }

    public Bitmap applyGray(Context context, Bitmap source) {
        return apply(source, gray());
    }

    /**
     * Gray comes first, then the warm tint, so a gray level of 200 becomes red 214, green 148 and
     * blue 86.
     */
    public Bitmap applySepia(Context context, Bitmap source) {
        ColorMatrix m = gray();
        m.postConcat(tint(1.07f, 0.74f, 0.43f));
        return apply(source, m);
    }

    /**
     * Maps c to 255 - c, so red 200 becomes 55 and black becomes white.
     */
    public Bitmap applyNegative(Context context, Bitmap source) {
        return apply(source, scale(-1, 255));
    }

    public Bitmap applyBright(Context context, Bitmap source) {
        return apply(source, scale(1, 40));
    }

    /**
     * 1.5c - 64 keeps 128 fixed, while 200 rises to 236 and 40 falls to 0.
     */
    public Bitmap applyContrast(Context context, Bitmap source) {
        return apply(source, scale(1.5f, -64));
    }

    public Bitmap applyCool(Context context, Bitmap source) {
        return apply(source, tint(0.85f, 0.95f, 1.15f));
    }

    public Bitmap applyWarm(Context context, Bitmap source) {
        return apply(source, tint(1.15f, 1f, 0.85f));
    }

    /**
     * Half saturation first, then 0.8c + 40 lifts black to 40 and lowers white to 244.
     */
    public Bitmap applyFaded(Context context, Bitmap source) {
        ColorMatrix m = new ColorMatrix();
        m.setSaturation(0.5f);
        m.postConcat(scale(0.8f, 40));
        return apply(source, m);
    }

    public Bitmap applyVivid(Context context, Bitmap source) {
        ColorMatrix m = new ColorMatrix();
        m.setSaturation(1.8f);
        return apply(source, m);
    }

    /**
     * After gray, 4c - 384 sends levels up to 96 to black and levels from 160 up to white, with
     * only a narrow ramp between them.
     */
    public Bitmap applyBlackWhite(Context context, Bitmap source) {
        ColorMatrix m = gray();
        m.postConcat(scale(4f, -384));
        return apply(source, m);
    }

    public Bitmap applyHighContrast(Context context, Bitmap source) {
        return apply(source, scale(2f, -128));
    }
}
