/*
 * Deletes the group named by the static GroupDocumentActivityVelrinix.groupName, then closes both
 * the confirmation dialog and the group screen.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import com.velrinix.documentscanner.Velrinix_scanner_activity.GroupDocumentActivityVelrinix;

public final class DeleteDocumentClickListener implements View.OnClickListener {

    public final GroupDocumentActivityVelrinix activity;
    public final Dialog dialog;

    public DeleteDocumentClickListener(
            GroupDocumentActivityVelrinix activity,
            Dialog dialog
    ) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        activity.dbHelper.deleteGroup(GroupDocumentActivityVelrinix.groupName);
        dialog.dismiss();
        // Finishing the activity after deletion leaves the screen of a group that no longer
        // exists.
        activity.finish();
    }
}
