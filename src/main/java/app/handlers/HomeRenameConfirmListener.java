/*
 * Checks the new name and renames the group in the database. It then reloads the home list and
 * closes the dialog. An empty name shows a toast and keeps the dialog open.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.velrinix.documentscanner.Velrinix_scanner_activity.MainActivityVelrinix;

import loader.DocumentListRefresher;

/**
 * OK of the home screen's rename dialog: renames the document and shows the list again.
 */
public final class HomeRenameConfirmListener implements View.OnClickListener {
    public final Dialog dialog;
    public final EditText nameField;
    public final MainActivityVelrinix activity;
    public final String oldName;

    public HomeRenameConfirmListener(Dialog dialog, EditText nameField, MainActivityVelrinix activity, String oldName) {
        this.dialog = dialog;
        this.nameField = nameField;
        this.activity = activity;
        this.oldName = oldName;
    }

    @Override
    public void onClick(View view) {
        // Trimmed before the check, so a name of only spaces counts as empty; "  Scan 1 " is
        // stored as "Scan 1".
        String newName = nameField.getText().toString().trim();
        if (newName.isEmpty()) {
            Toast.makeText(activity, "Name is required", Toast.LENGTH_SHORT).show();
            return;
        }
        // The rename runs before the refresh, so the reloaded list already shows the new name.
        activity.dbHelper.renameGroup(activity, oldName, newName);
        new DocumentListRefresher(activity, activity).refresh();
        dialog.dismiss();
    }
}
