/*
 * Stand-in for ZXing's WhiteRectangleDetector (shrunk name j0_2): the image it searches.
 */
package com.google.android.gms.internal.ads;

public class j0_2 {
    public final grid.BitGrid image;

    public j0_2(grid.BitGrid image) throws decode.QrException {
        if (image.width < 1 || image.height < 1) {
            throw new decode.QrException();
        }
        this.image = image;
    }
}
