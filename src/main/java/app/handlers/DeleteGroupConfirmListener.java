/*
 * Handles confirmation of a group delete by removing the group named by the owning listener,
 * reloading the document list and closing the dialog.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import com.velrinix.documentscanner.Velrinix_scanner_activity.MainActivityVelrinix;

import loader.DocumentListRefresher;

public final class DeleteGroupConfirmListener implements View.OnClickListener {
    public final DeleteDocumentDialogListener owner;
    public final Dialog dialog;

    public DeleteGroupConfirmListener(DeleteDocumentDialogListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        MainActivityVelrinix activity = owner.activity;
        activity.dbHelper.deleteGroup(owner.name);
        // The refresh runs after the delete, so the reloaded list no longer shows the removed
        // group.
        new DocumentListRefresher(activity, activity).refresh();
        dialog.dismiss();
    }
}
