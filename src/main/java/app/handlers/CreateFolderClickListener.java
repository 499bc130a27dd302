/*
 * Handles the confirm button of a folder-name dialog. It either registers a new empty folder, or
 * moves every page of an existing folder into a newly named one. In both cases the new folder is
 * added through dbHelper.createGroup and a row in the "alldocs" table, with the current category
 * as its tag. The pages are copied one at a time and the old folder is deleted only when every
 * copy succeeded. Afterwards the document list is refreshed and the dialog closed.
 */
package app.handlers;

import android.app.Dialog;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.velrinix.documentscanner.Velrinix_scanner_activity.MainActivityVelrinix;

import java.util.ArrayList;

import loader.DocumentListRefresher;
import model.DocumentItem;
import state.AppState;

public final class CreateFolderClickListener implements View.OnClickListener {

    public final MainActivityVelrinix activity;
    public final EditText nameField;
    public final String folderPath;
    public final Dialog dialog;

    public CreateFolderClickListener(
            Dialog dialog,
            EditText nameField,
            MainActivityVelrinix activity,
            String folderPath
    ) {
        this.activity = activity;
        this.nameField = nameField;
        this.folderPath = folderPath;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        // Trimming makes a name of only spaces count as empty, and the trimmed name is the one
        // stored everywhere below.
        String folderName = nameField.getText().toString().trim();

        if (folderName.isEmpty()) {

            Toast.makeText(
                    MainActivityVelrinix.appContext,
                    "Folder name is required",
                    Toast.LENGTH_SHORT
            ).show();

        } else {

            // The timestamp is taken once and shared by both branches; the pattern gives a 12-hour
            // time with AM/PM, separated from the date by two spaces.
            String date = AppState.formatNow("yyyy-MM-dd  hh:mm a");

            // A non-empty folderPath means the dialog was opened for an existing folder whose
            // pages are moved; an empty one means a plain new folder is created.
            if (!folderPath.isEmpty()) {

                boolean moveSuccess = false;

                activity.dbHelper.createGroup(folderName);
                String tag = AppState.selectedCategory;
                SQLiteDatabase writableDatabase = activity.dbHelper.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("name", folderName);
                values.put("date", date);
                values.put("tag", tag);
                values.put("firstimage", "");
                // The firstimage column starts empty because the folder has no pages yet at this
                // point.
                writableDatabase.insert("alldocs", null, values);
                writableDatabase.close();

                // Pages are read from the old folder only after the new folder exists, so each
                // addGroupDocument call below has a target.
                ArrayList<DocumentItem> docs =
                        activity.dbHelper.getGroupDocuments(folderPath);

                // Copy every page of the old folder; stop at the first failed insert
                for (DocumentItem doc : docs) {
                    long rows = activity.dbHelper
                            .addGroupDocument(folderName, doc.imagePath, doc.name);

                    if (rows > 0) {
                        moveSuccess = true;
                    } else {
                        moveSuccess = false;
                        break;
                    }
                }

                // moveSuccess stays false when the old folder has no pages, so no toast is shown
                // and the old folder is kept. After a failed insert, pages already copied remain
                // under the new name and the old folder is kept too.
                if (moveSuccess) {
                    Toast.makeText(
                            MainActivityVelrinix.appContext,
                            "Move successfully",
                            Toast.LENGTH_SHORT
                    ).show();

                    activity.dbHelper.deleteGroup(folderPath);
                }

            } else {

                activity.dbHelper.createGroup(folderName);
                String tag = AppState.selectedCategory;
                SQLiteDatabase writableDatabase = activity.dbHelper.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("name", folderName);
                values.put("date", date);
                values.put("tag", tag);
                values.put("firstimage", "");
                writableDatabase.insert("alldocs", null, values);
                writableDatabase.close();
            }

            // The refresh runs in every non-empty-name case, so the new folder shows in the list
            // even when the move did not complete.
            new DocumentListRefresher(activity, activity).refresh();
            dialog.dismiss();
        }
    }
}
