/*
 * Click listener that, on each tap, dismisses the dialog it was built with and then finishes the
 * ID card preview activity, so one tap closes both the dialog and that screen.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import com.velrinix.documentscanner.Velrinix_scanner_activity.IDCardPreviewActivityVelrinix;

public final class DismissAndFinishListener implements View.OnClickListener {
    public final IDCardPreviewActivityVelrinix activity;
    public final Dialog dialog;

    public DismissAndFinishListener(IDCardPreviewActivityVelrinix activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        activity.finish();
    }
}
