/*
 * On click, selects the given folder in the main activity by its name with every space removed,
 * then dismisses the dialog.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import com.velrinix.documentscanner.Velrinix_scanner_activity.MainActivityVelrinix;

import model.DocumentItem;

public final class FolderSelectClickListener implements View.OnClickListener {
    public final MainActivityVelrinix activity;
    public final DocumentItem folder;
    public final Dialog dialog;

    public FolderSelectClickListener(MainActivityVelrinix activity, DocumentItem folder, Dialog dialog) {
        this.activity = activity;
        this.folder = folder;
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View view) {
        // E.g. "My Docs" becomes "MyDocs", the same form MoveFolderClickListener uses for group
        // names.
        String name = this.folder.name.replace(" ", "");
        this.activity.selectFolder(name);
        this.dialog.dismiss();
    }

}
