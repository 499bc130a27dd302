/*
 * Dismisses the QR result dialog and then restarts the reader's camera preview, passing the
 * activity itself to the resume call.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import com.velrinix.documentscanner.Velrinix_scanner_activity.QRReaderActivityVelrinix;

/**
 * Closes the QR result and scans again.
 */
public final class RetryClickListener implements View.OnClickListener {
    public final QRReaderActivityVelrinix activity;
    public final Dialog dialog;

    public RetryClickListener(QRReaderActivityVelrinix activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // The preview restarts only after the dialog is closed, so the old result is gone before
        // scanning resumes.
        activity.scannerView.resumeCameraPreview(activity);
    }
}
