/*
 * Runs one of four jobs against a scanner activity, chosen by operation. Operations 0, 1 and any
 * other value read originalBitmap, write a filtered result (black and white, gray or magic color)
 * into editedBitmap, then post a report runnable with runOnUiThread. Operation 2 only closes the
 * camera view.
 */
package app.handlers;

import com.scanlibrary.ScanActivity;
import com.velrinix.documentscanner.Velrinix_scanner_activity.ScannerActivityVelrinix;

import app.scanner.TaskRunnable;
import app.tasks2.DispatchRunnable;

public final class ImageFilterTask implements Runnable {

    public final int operation;
    public final ScannerActivityVelrinix activity;

    public ImageFilterTask(ScannerActivityVelrinix activity, int operation) {
        this.operation = operation;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Values other than 0, 1 and 2, such as 3 or -1, all take the magic color branch.
        switch (operation) {
            case 0:
                ScannerActivityVelrinix scanner = this.activity;
                try {
                    // On OutOfMemoryError editedBitmap keeps its previous value and an error
                    // runnable is posted.
                    scanner.editedBitmap = ScanActivity.getBWBitmap(scanner.originalBitmap);
                } catch (OutOfMemoryError oom) {
                    // The error runnable is posted and execution continues to the report runnable
                    // below, so both are queued.
                    scanner.runOnUiThread(new DispatchRunnable(this, 5, oom));
                }
                // Report back on the UI thread
                scanner.runOnUiThread(new TaskRunnable(26, this));
                return;
            case 1:
                scanner = this.activity;
                try {
                    scanner.editedBitmap = ScanActivity.getGrayBitmap(scanner.originalBitmap);
                } catch (OutOfMemoryError e) {
                    // Each filter case posts its own distinct error value and report value.
                    scanner.runOnUiThread(new DispatchRunnable(this, 6, e));
                }

                // Report back on the UI thread
                scanner.runOnUiThread(new TaskRunnable(27, this));
                return;
            case 2:
                // This case posts no report runnable and returns immediately.
                this.activity.cameraBindings.cameraView.close();
                return;
            default:
                scanner = this.activity;
                try {
                    scanner.editedBitmap = ScanActivity.getMagicColorBitmap(scanner.originalBitmap);
                } catch (OutOfMemoryError e) {
                    scanner.runOnUiThread(new DispatchRunnable(this, 7, e));
                }
                // Report back on the UI thread
                scanner.runOnUiThread(new TaskRunnable(28, this));
        }
    }
}
