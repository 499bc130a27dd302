/*
 * Dialog handler that clears the scanner's shared captures, closes the dialog and finishes the
 * given scanner screen.
 */
package listeners;

import android.content.DialogInterface;

import com.velrinix.documentscanner.Velrinix_scanner_activity.ScannerActivityVelrinix;

/**
 * "Yes" of leaving the scanner: drops the captures and closes the screen.
 */
public final class ConfirmExitListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final ScannerActivityVelrinix activity;

    public ConfirmExitListener(int kind, ScannerActivityVelrinix activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // capturedImages is static, so without this clear the dropped captures would outlive the
        // closed screen.
        ScannerActivityVelrinix.capturedImages.clear();
        dialog.dismiss();
        activity.finish();
    }
}
