package app.handlers;

import com.scanlibrary.ScanActivity;
import com.velrinix.documentscanner.Velrinix_scanner_activity.velrinix_CurrentFilterActivityVelrinix;

import app.tasks2.DispatchRunnable;

// Applies the magic color (0), black and white (1) or gray (other) filter off the UI thread
public final class FilterBitmapRunnable implements Runnable {
    public final int type;
    public final velrinix_CurrentFilterActivityVelrinix activity;

    public FilterBitmapRunnable(velrinix_CurrentFilterActivityVelrinix velrinix_currentfilteractivityzeehik, int i) {
        this.type = i;
        this.activity = velrinix_currentfilteractivityzeehik;
    }

    @Override
    public final void run() {
        int i = this.type;
        velrinix_CurrentFilterActivityVelrinix velrinix_currentfilteractivityzeehik = this.activity;
        // Each branch pairs its own codes: 3, 4 or 5 for FilterStepRunnable, and 11, 12 or 13 for
        // DispatchRunnable.
        switch (i) {
            case 0:
                try {
                    velrinix_currentfilteractivityzeehik.filteredBitmap = ScanActivity.getMagicColorBitmap(velrinix_currentfilteractivityzeehik.originalBitmap);
                } catch (OutOfMemoryError e) {
                    // After an OutOfMemoryError, filteredBitmap keeps its previous value. The step
                    // runnable below is still posted, after the error runnable.
                    velrinix_currentfilteractivityzeehik.runOnUiThread(new DispatchRunnable(this, 11, e));
                }
                velrinix_currentfilteractivityzeehik.runOnUiThread(new ViewUpdateRunnable(3, this));
                return;
            case 1:
                try {
                    velrinix_currentfilteractivityzeehik.filteredBitmap = ScanActivity.getBWBitmap(velrinix_currentfilteractivityzeehik.originalBitmap);
                } catch (OutOfMemoryError e2) {
                    velrinix_currentfilteractivityzeehik.runOnUiThread(new DispatchRunnable(this, 12, e2));
                }
                velrinix_currentfilteractivityzeehik.runOnUiThread(new ViewUpdateRunnable(4, this));
                return;
            default:
                try {
                    velrinix_currentfilteractivityzeehik.filteredBitmap = ScanActivity.getGrayBitmap(velrinix_currentfilteractivityzeehik.originalBitmap);
                } catch (OutOfMemoryError e3) {
                    velrinix_currentfilteractivityzeehik.runOnUiThread(new DispatchRunnable(this, 13, e3));
                }
                velrinix_currentfilteractivityzeehik.runOnUiThread(new ViewUpdateRunnable(5, this));
                return;
        }
    }
}
