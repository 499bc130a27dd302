/*
 * Moves every document of one group into the folder chosen in the dialog, the name
 * RadioSelectionListener stored in activity.selectedFolder. Each document is added to that folder
 * through the repository. Only when the group has documents and every add returns a positive value
 * is the source group deleted and the list refreshed.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.velrinix.documentscanner.Velrinix_scanner_activity.MainActivityVelrinix;

import java.util.ArrayList;

import model.DocumentItem;
import loader.DocumentListRefresher;
import database.DocumentRepository;

public final class MoveFolderClickListener implements View.OnClickListener {
    public final MainActivityVelrinix activity;
    public final DocumentRepository dbHelper;
    public final DocumentItem document;
    public final Dialog dialog;

    public MoveFolderClickListener(MainActivityVelrinix activity, DocumentRepository dbHelper, DocumentItem document, Dialog dialog) {
        this.activity = activity;
        this.dbHelper = dbHelper;
        this.document = document;
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View view) {
        // Stays false for an empty group, so nothing is reported as moved.
        boolean moved = false;
        if (!activity.selectedFolder.isEmpty()) {
            ArrayList<DocumentItem> docs = this.dbHelper.getGroupDocuments(this.document.name.replace(" ", ""));
            int i = 0;
            while (true) {
                if (i >= docs.size()) {
                    break;
                }
                DocumentItem docItem = docs.get(i);
                // A result of zero or less ends the loop with moved false, so the source group
                // survives while documents added before it stay in the target folder.
                if (dbHelper.addGroupDocument(activity.selectedFolder, docItem.imagePath, docItem.name) <= 0) {
                    moved = false;
                    break;
                }
                i++;
                moved = true;
            }
            if (moved) {
                Toast.makeText(MainActivityVelrinix.instance, "Move successfully", Toast.LENGTH_SHORT).show();
                this.dbHelper.deleteGroup(this.document.name.replace(" ", ""));
                new DocumentListRefresher(activity, this.activity).refresh();
            }
            // The dialog closes whether or not the move succeeded; only the no-folder case keeps
            // it open.
            this.dialog.dismiss();
        } else {
            Toast.makeText(MainActivityVelrinix.instance, "Please select at least one folder", Toast.LENGTH_SHORT).show();
        }
    }

}
