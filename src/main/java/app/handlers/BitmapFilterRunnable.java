/*
 * Applies one of three ScanActivity filters to the crop activity's originalBitmap and stores the
 * result in its filteredBitmap field, then posts a ViewUpdateRunnable to the UI thread to show it.
 * Mode 0 uses getBWBitmap, 1 uses getMagicColorBitmap and any other value uses getGrayBitmap; the
 * posted update uses mode 0, 1 or 2 to match.
 */
package app.handlers;

import com.scanlibrary.ScanActivity;
import com.velrinix.documentscanner.Velrinix_scanner_activity.velrinix_CropDocumentActivityVelrinix;

import app.tasks2.DispatchRunnable;

public final class BitmapFilterRunnable implements Runnable {
    /**
     * Any value other than 0 or 1, negatives included, selects the getGrayBitmap branch.
     */
    public final int mode;
    public final velrinix_CropDocumentActivityVelrinix activity;
    public BitmapFilterRunnable(velrinix_CropDocumentActivityVelrinix activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.mode){
            case 0:{
                try {
                    activity.filteredBitmap = ScanActivity.getBWBitmap(activity.originalBitmap);

                } catch (OutOfMemoryError e) {
                    activity.runOnUiThread(new DispatchRunnable(this, 8, e));
                }
                // Posted even after an OutOfMemoryError, when filteredBitmap keeps its earlier
                // value and the view shows that.
                activity.runOnUiThread(new ViewUpdateRunnable(0, this));
                break;
            }
            case 1:{
                try {
                    activity.filteredBitmap = ScanActivity.getMagicColorBitmap(activity.originalBitmap);

                } catch (OutOfMemoryError e) {
                    activity.runOnUiThread(new DispatchRunnable(this, 9, e));
                }
                activity.runOnUiThread(new ViewUpdateRunnable(1, this));
                break;
            }
            default:{
                try {
                    activity.filteredBitmap = ScanActivity.getGrayBitmap(activity.originalBitmap);

                } catch (OutOfMemoryError e) {
                    activity.runOnUiThread(new DispatchRunnable(this, 10, e));
                }
                activity.runOnUiThread(new ViewUpdateRunnable(2, this));
                break;
            }
        }

    }
}
