package app.handlers;

import android.app.Dialog;
import android.view.View;

import com.velrinix.documentscanner.Velrinix_scanner_activity.GroupDocumentActivityVelrinix;

import app.scanner.RefreshDocumentsTask;
import model.DocumentItem;

public final class DeletePageConfirmListener implements View.OnClickListener {

    public final DeletePageDialogListener listener;
    public final Dialog dialog;

    public DeletePageConfirmListener(
            DeletePageDialogListener listener,
            Dialog dialog
    ) {
        this.listener = listener;
        this.dialog = dialog;
    }

    /**
     * Deletes the page at the listener's position. With position 0 and exactly two documents
     * entries, the whole group is deleted and the screen is closed instead.
     */
    @Override
    public void onClick(View v) {
        if (listener.position == 0 &&
                GroupDocumentActivityVelrinix.documents.size() == 2) {

            listener.activity.dbHelper
                    .deleteGroup(GroupDocumentActivityVelrinix.groupName);
            listener.activity.finish();

        } else {

            listener.activity.dbHelper.deletePage(
                    GroupDocumentActivityVelrinix.groupName,
                    ((DocumentItem) GroupDocumentActivityVelrinix.documents
                            .get(listener.position)).name
            );

            // documents has not been refreshed yet, so index 1 is still the page after the deleted
            // one. That page becomes the group's first image.
            if (listener.position == 0) {
                listener.activity.dbHelper.updateGroupImage(
                        GroupDocumentActivityVelrinix.groupName,
                        ((DocumentItem) GroupDocumentActivityVelrinix.documents.get(1)).imagePath
                );
            }

            new RefreshDocumentsTask(listener.activity)
                    .execute();
        }
        // Runs on both branches, so the ad dialog always closes.
        dialog.dismiss();
    }
}
