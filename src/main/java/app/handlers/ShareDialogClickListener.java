/*
 * On click, asks the group document activity to save the named document with the "share" action
 * and an empty third argument, then dismisses the dialog, so the dialog closes only after
 * saveDocument returns.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import com.velrinix.documentscanner.Velrinix_scanner_activity.GroupDocumentActivityVelrinix;

public final class ShareDialogClickListener implements View.OnClickListener {
    public final GroupDocumentActivityVelrinix activity;
    public final String documentName;
    public final Dialog dialog;

    public ShareDialogClickListener(GroupDocumentActivityVelrinix activity, String documentName, Dialog dialog) {
        this.activity = activity;
        this.documentName = documentName;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.activity.saveDocument(this.documentName, "share", "");
        this.dialog.dismiss();
    }
}
