/*
 * Takes a bitmap passed to b, recycles the bitmap previously held in AppState.sourceBitmap, stores
 * the new one there, sets the shared next-screen name to the crop screen and sends an activity
 * broadcast. The kind 0 branch and every other kind run these same steps.
 */
package app.handlers;

import android.graphics.Bitmap;

import com.velrinix.documentscanner.Velrinix_scanner_activity.ScannerActivityVelrinix;

import ads.signals.AdSignalUtils;
import state.AppState;

public final class BitmapResultCallback extends V1.c_2 {

    public final int kind;
    public final ScannerActivityVelrinix activity;

    public BitmapResultCallback(ScannerActivityVelrinix activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void b(Object object, W1.c_2 transitionCallback) {
        // kind only picks a branch; for example, kind 1 falls to default, which does the same as
        // kind 0.
        switch (kind) {
            case 0:
                Bitmap newBitmap = (Bitmap) object;

                Bitmap old = AppState.sourceBitmap;
                // When no bitmap is stored yet, nothing is recycled and the first result simply
                // fills the slot.
                if (old != null) {
                    old.recycle();
                    System.gc(); // Free the previous bitmap
                }
                // Store the new bitmap
                AppState.sourceBitmap = newBitmap;

                // nextScreen must be set before the broadcast is sent.
                AppState.nextScreen = "CropDocumentActivity2";
                AdSignalUtils.sendActivityBroadcast(this.activity);
                return;
            default:
                Bitmap newBitmap2 = (Bitmap) object;

                Bitmap old2 = AppState.sourceBitmap;
                if (old2 != null) {
                    old2.recycle();
                    System.gc(); // Free the previous bitmap
                }
                // Store the new bitmap
                AppState.sourceBitmap = newBitmap2;

                // Same order as case 0: the screen name is set first, then the broadcast goes out.
                AppState.nextScreen = "CropDocumentActivity2";
                AdSignalUtils.sendActivityBroadcast(activity);
        }
    }
}
