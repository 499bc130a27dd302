/*
 * Runs one of three ScanActivity filters on the activity's originalBitmap and stores the result in
 * its filteredBitmap field. It then posts a view update to the UI thread. The type fixed at
 * construction picks both the filter and the codes handed to DispatchRunnable and
 * ViewUpdateRunnable.
 */
package app.handlers;

import com.scanlibrary.ScanActivity;
import com.velrinix.documentscanner.Velrinix_scanner_activity.velrinix_CurrentFilterActivityVelrinix;

import app.tasks2.DispatchRunnable;

// Applies the magic color (0), black and white (1) or gray (other) filter off the UI thread
public final class FilterBitmapRunnable implements Runnable {
    public final int type;
    public final velrinix_CurrentFilterActivityVelrinix activity;

    public FilterBitmapRunnable(velrinix_CurrentFilterActivityVelrinix activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        velrinix_CurrentFilterActivityVelrinix activity = this.activity;
        switch (this.type) {
            case 0:
                try {
                    activity.filteredBitmap = ScanActivity.getMagicColorBitmap(activity.originalBitmap);
                } catch (OutOfMemoryError e) {
                    // When the filter runs out of memory, filteredBitmap keeps what it held before
                    // and the error is posted with its own code. Control still falls through to
                    // the view update below.
                    activity.runOnUiThread(new DispatchRunnable(this, 11, e));
                }
                activity.runOnUiThread(new ViewUpdateRunnable(3, this));
                return;
            case 1:
                try {
                    activity.filteredBitmap = ScanActivity.getBWBitmap(activity.originalBitmap);
                } catch (OutOfMemoryError e2) {
                    activity.runOnUiThread(new DispatchRunnable(this, 12, e2));
                }
                activity.runOnUiThread(new ViewUpdateRunnable(4, this));
                return;
            // Any type other than 0 or 1, negative ones included, takes the gray path, so type 7
            // posts its update with code 5.
            default:
                try {
                    activity.filteredBitmap = ScanActivity.getGrayBitmap(activity.originalBitmap);
                } catch (OutOfMemoryError e3) {
                    activity.runOnUiThread(new DispatchRunnable(this, 13, e3));
                }
                activity.runOnUiThread(new ViewUpdateRunnable(5, this));
                return;
        }
    }
}
