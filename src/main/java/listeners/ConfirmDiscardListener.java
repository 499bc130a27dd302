package listeners;

import android.content.DialogInterface;
import android.view.View;

import com.velrinix.documentscanner.Velrinix_scanner_activity.ScannerActivityVelrinix;

import state.AppState;

/**
 * "Yes" of the scanner's mode change: drops the captures, goes back to the front side and switches to the chosen mode.
 */
public final class ConfirmDiscardListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final ScannerActivityVelrinix activity;
    public final String mode;

    public ConfirmDiscardListener(int kind, ScannerActivityVelrinix activity, String mode) {
        this.kind = kind;
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ScannerActivityVelrinix.capturedImages.clear();
        activity.isBackSide = false;
        activity.sideLabel.setText("Front Side");
        activity.flashButton.setVisibility(View.VISIBLE);
        activity.idCardDoneButton.setVisibility(View.GONE);
        AppState.scanType = mode;
        activity.updateModeLayout();
        dialog.dismiss();
    }
}
