/*
 * Copies the QR reader activity's result text to the system clipboard as a plain-text clip
 * labelled "QR", then confirms with a short "Copied" toast; the dialog is left showing.
 */
package app.handlers;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.velrinix.documentscanner.Velrinix_scanner_activity.QRReaderActivityVelrinix;

/**
 * Copies the scanned QR text to the clipboard.
 */
public final class CopyQrTextListener implements View.OnClickListener {
    public final QRReaderActivityVelrinix activity;
    public final Dialog dialog;

    public CopyQrTextListener(QRReaderActivityVelrinix activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // resultText is read at click time, so the current scan result is copied, and the new clip
        // replaces whatever the clipboard held before.
        clipboard.setPrimaryClip(ClipData.newPlainText("QR", activity.resultText));
        Toast.makeText(activity, "Copied", Toast.LENGTH_SHORT).show();
    }
}
