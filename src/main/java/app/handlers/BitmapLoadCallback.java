package app.handlers;

import android.graphics.Bitmap;

import com.velrinix.documentscanner.Velrinix_scanner_activity.MainActivityVelrinix;

import ads.signals.AdSignalUtils;
import state.AppState;

public final class BitmapLoadCallback extends V1.c_2 {

    public final int mode;
    public final MainActivityVelrinix activity;

    public BitmapLoadCallback(MainActivityVelrinix activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * The result must be a Bitmap. Both branches recycle the previous current bitmap before
     * replacing it, mark the picture as a new document ("Group", as a scan started from home) and
     * set the next screen to cropping. They differ only in the ad signal call.
     */
    @Override
    public final void b(Object result, W1.c_2 ld) {
        switch (mode) {
            case 0:
                Bitmap bmGallery = (Bitmap) result;
                if (AppState.sourceBitmap != null) {
                    AppState.sourceBitmap.recycle();
                    System.gc();
                }
                AppState.saveMode = "Group";
                AppState.sourceBitmap = bmGallery;
                AppState.nextScreen = "CropDocumentActivity";
                AdSignalUtils.handleActivityLaunch(activity);
                break;

            // Any mode other than 0 takes this branch.
            default:
                Bitmap bmCamera = (Bitmap) result;
                if (AppState.sourceBitmap != null) {
                    AppState.sourceBitmap.recycle();
                    System.gc();
                }
                AppState.saveMode = "Group";
                AppState.sourceBitmap = bmCamera;
                AppState.nextScreen = "CropDocumentActivity";
                AdSignalUtils.sendActivityBroadcast(activity);
                break;
        }
    }
}
