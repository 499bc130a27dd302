/*
 * Closes the QR reader screen when the attached view is clicked, by forwarding the click to the
 * activity's own back-press handling.
 */
package app.handlers;

import android.view.View;

import com.velrinix.documentscanner.Velrinix_scanner_activity.QRReaderActivityVelrinix;

public final class BackPressListener implements View.OnClickListener {
    public final QRReaderActivityVelrinix activity;

    public BackPressListener(QRReaderActivityVelrinix activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
