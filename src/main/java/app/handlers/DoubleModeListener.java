/*
 * Switches card scanning to two-sided mode by writing "Double" to shared AppState and showing the
 * activity's side label. SingleModeListener undoes both.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import com.velrinix.documentscanner.Velrinix_scanner_activity.ScannerActivityVelrinix;

import state.AppState;

public final class DoubleModeListener implements View.OnClickListener {
    public final ScannerActivityVelrinix activity;
    public final Dialog dialog;

    public DoubleModeListener(ScannerActivityVelrinix activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AppState.cardMode = "Double";
        activity.sideLabel.setVisibility(View.VISIBLE);
        // Dismissing last means the dialog closes only after the mode and label are updated.
        dialog.dismiss();
    }
}
