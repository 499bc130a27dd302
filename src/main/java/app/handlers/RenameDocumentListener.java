/*
 * Renames the open document group from a dialog's text field. It rejects empty names and names
 * that start with a digit. It then updates the group name stored by the edit activity and by the
 * group screen.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.velrinix.documentscanner.Velrinix_scanner_activity.GroupDocumentActivityVelrinix;
import com.velrinix.documentscanner.Velrinix_scanner_activity.SavedEditDocumentActivityVelrinix;


public final class RenameDocumentListener implements View.OnClickListener {
    public final SavedEditDocumentActivityVelrinix activity;
    public final EditText nameField;
    public final String originalName;
    public final Dialog dialog;

    public RenameDocumentListener(SavedEditDocumentActivityVelrinix activity, EditText nameField, String currentName, Dialog dialog) {
        this.activity = activity;
        this.nameField = nameField;
        this.originalName = currentName;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The empty check runs first, so charAt(0) never meets an empty string. For example, "9
        // notes" is rejected and "notes" passes.
        if (this.nameField.getText().toString().equals("") || Character.isDigit(this.nameField.getText().toString().charAt(0))) {
            Toast.makeText(this.activity, "Please Enter Valid Document Name!", Toast.LENGTH_SHORT).show();
            return;
        }
        // originalName, captured at construction, tells the repository which group to rename.
        this.activity.dbHelper.renameGroup(this.activity, this.originalName, this.nameField.getText().toString().trim());
        this.dialog.dismiss();
        this.activity.groupName = this.nameField.getText().toString();
        GroupDocumentActivityVelrinix.groupName = this.nameField.getText().toString();
    }
}
