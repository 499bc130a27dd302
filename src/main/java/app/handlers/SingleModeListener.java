/*
 * Switches card scanning to one-sided mode by writing "Single" to shared AppState and hiding the
 * side label; DoubleModeListener reverses this.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import com.velrinix.documentscanner.Velrinix_scanner_activity.ScannerActivityVelrinix;

import state.AppState;

public final class SingleModeListener implements View.OnClickListener {
    public final ScannerActivityVelrinix activity;
    public final Dialog dialog;

    public SingleModeListener(ScannerActivityVelrinix activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AppState.cardMode = "Single";
        // GONE, unlike INVISIBLE, also frees the label's layout space.
        activity.sideLabel.setVisibility(View.GONE);
        dialog.dismiss();
    }
}
