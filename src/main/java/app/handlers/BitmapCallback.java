/*
 * Receives a loaded image as a plain Object, casts it to Bitmap, stores it in
 * AppState.currentBitmap and adds it to the ID card preview's sticker view as a new sticker.
 */
package app.handlers;

import android.graphics.Bitmap;

import com.velrinix.documentscanner.Velrinix_scanner_activity.IDCardPreviewActivityVelrinix;

import state.AppState;
import stickers.StickerSource;

public final class BitmapCallback extends V1.c_2 {
    public final int mode;
    public final IDCardPreviewActivityVelrinix activity;

    public BitmapCallback(IDCardPreviewActivityVelrinix activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void b(Object loadedData, W1.c_2 callback) {
        // Both branches run the same steps. In each, the cast throws ClassCastException if
        // loadedData is not a Bitmap.
        switch (mode) {
            case 0:
                {
                    Bitmap image = (Bitmap) loadedData;
                    // This is shared state: the export listeners read AppState.currentBitmap, so
                    // after this callback they export this image.
                    AppState.currentBitmap = image;
                    activity.stickerView.addSticker(new StickerSource(image));
                    break;
                }
            default:
                {
                    Bitmap image = (Bitmap) loadedData;
                    AppState.currentBitmap = image;
                    activity.stickerView.addSticker(new StickerSource(image));
                    break;
                }
        }
    }
}
