package app.handlers;

import com.scanlibrary.ScanActivity;
import com.velrinix.documentscanner.Velrinix_scanner_activity.velrinix_CropDocumentActivityVelrinix;

import app.tasks2.DispatchRunnable;

/**
 * Filters sourceBitmap into filteredBitmap: mode 0 black-and-white, mode 1 magic color, any other
 * gray. The result is shown via runOnUiThread.
 */
public final class BitmapFilterRunnable implements Runnable {
    public final int mode;
    public final velrinix_CropDocumentActivityVelrinix activity;
    public BitmapFilterRunnable(velrinix_CropDocumentActivityVelrinix velrinixCropDocumentActivityVelrinix,int mode) {
        this.mode=mode;
        this.activity = velrinixCropDocumentActivityVelrinix;
    }

    @Override
    public final void run() {
        velrinix_CropDocumentActivityVelrinix r;
        switch (this.mode){
            case 0:{
                r= this.activity;
                try {
                    r.filteredBitmap = ScanActivity.getBWBitmap(r.originalBitmap);

                } catch (OutOfMemoryError e) {
                    r.runOnUiThread(new DispatchRunnable(this, 8, e));
                }
                // ViewUpdateRunnable modes 0–2 match this class's modes 0, 1 and the default.
                r.runOnUiThread(new ViewUpdateRunnable(0, this));
                break;
            }
            case 1:{
                r= this.activity;
                try {
                    r.filteredBitmap = ScanActivity.getMagicColorBitmap(r.originalBitmap);

                } catch (OutOfMemoryError e) {
                    r.runOnUiThread(new DispatchRunnable(this, 9, e));
                }
                r.runOnUiThread(new ViewUpdateRunnable(1, this));
                break;
            }
            default:{
                r= this.activity;
                try {
                    r.filteredBitmap = ScanActivity.getGrayBitmap(r.originalBitmap);

                } catch (OutOfMemoryError e) {
                    r.runOnUiThread(new DispatchRunnable(this, 10, e));
                }
                r.runOnUiThread(new ViewUpdateRunnable(2, this));
                break;
            }
        }

    }
}
