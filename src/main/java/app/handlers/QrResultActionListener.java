/*
 * Turns the reader activity's resultText into an outgoing intent when tapped. If no installed app
 * can handle that intent, it shows a short toast instead. The dialog is not dismissed here.
 */
package app.handlers;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.velrinix.documentscanner.Velrinix_scanner_activity.QRReaderActivityVelrinix;

/**
 * Acts on the scanned QR text: dials a tel: number, otherwise opens it.
 */
public final class QrResultActionListener implements View.OnClickListener {
    public final QRReaderActivityVelrinix activity;
    public final Dialog dialog;

    public QrResultActionListener(QRReaderActivityVelrinix activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String text = activity.resultText;
        // The prefix check is case-sensitive and loose: "tel:555" and also "telegram" go to the
        // dialer, while "TEL:555" takes the view branch.
        Intent intent = text.startsWith("tel") ? new Intent(Intent.ACTION_DIAL, Uri.parse(text))
                : new Intent(Intent.ACTION_VIEW, Uri.parse(text));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "No app can open this", Toast.LENGTH_SHORT).show();
        }
    }
}
