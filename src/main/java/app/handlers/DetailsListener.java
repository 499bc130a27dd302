/*
 * Closes the home options sheet and opens a details dialog for one document. The page count is
 * queried from the database when the row is tapped. The dialog's move button hands the same item
 * and dialog to FolderSelectClickListener, and its close button only dismisses.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.velrinix.documentscanner.R;
import com.velrinix.documentscanner.Velrinix_scanner_activity.MainActivityVelrinix;

import model.DocumentItem;

/**
 * The home sheet's details row: the document's name, date and page count, with a way to move it
 * into a folder.
 */
public final class DetailsListener implements View.OnClickListener {
    public final MainActivityVelrinix activity;
    public final DocumentItem item;
    public final T3.j_2 sheet;

    public DetailsListener(MainActivityVelrinix activity, DocumentItem item, T3.j_2 sheet) {
        this.activity = activity;
        this.item = item;
        this.sheet = sheet;
    }

    @Override
    public void onClick(View view) {
        // The sheet is dismissed before the dialog is built, unlike the delete and e-mail sheets,
        // which close only after their dialog shows.
        sheet.dismiss();
        // Uses the default dialog theme, not R.style.CustomDialog, and no title feature is
        // removed.
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_details);
        ((TextView) dialog.findViewById(R.id.detail_name)).setText(item.name);
        ((TextView) dialog.findViewById(R.id.detail_date)).setText(item.date);
        ((TextView) dialog.findViewById(R.id.detail_pages)).setText(
                activity.getString(R.string.details_pages, activity.dbHelper.getGroupDocuments(item.name).size()));
        // FolderSelectClickListener receives this details dialog as well as the item.
        dialog.findViewById(R.id.detail_move).setOnClickListener(new FolderSelectClickListener(activity, item, dialog));
        dialog.findViewById(R.id.detail_close).setOnClickListener(new CloseDetailsClickListener(dialog));
        dialog.show();
    }
}
