/*
 * Switches the group screen to "Single" through activity.selectMode, then closes the stored
 * dialog.
 */
package app.handlers;

import android.view.View;

import com.velrinix.documentscanner.Velrinix_scanner_activity.GroupDocumentActivityVelrinix;

public final class SingleModeClickListener implements View.OnClickListener {

    public final GroupDocumentActivityVelrinix activity;
    public final T3.j_2 dialog;

    public SingleModeClickListener(
            GroupDocumentActivityVelrinix activity,
            T3.j_2 dialog
    ) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The mode is applied before dismiss, so the change has already been made when the dialog
        // closes.
        activity.selectMode("Single");
        dialog.dismiss();
    }
}
