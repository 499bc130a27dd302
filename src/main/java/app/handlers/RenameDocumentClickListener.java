/*
 * Validates a new document name and renames the group at currentPath through dbHelper.renameGroup.
 * The new name is then recorded both on the preview activity and in the static
 * GroupDocumentActivityVelrinix.groupName field, which DeleteDocumentClickListener also reads.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.velrinix.documentscanner.Velrinix_scanner_activity.GroupDocumentActivityVelrinix;
import com.velrinix.documentscanner.Velrinix_scanner_activity.SavedDocumentPreviewActivityVelrinix;

public final class RenameDocumentClickListener implements View.OnClickListener {

    public final SavedDocumentPreviewActivityVelrinix activity;
    public final EditText nameField;
    public final String currentPath;
    public final Dialog dialog;

    public RenameDocumentClickListener(
            SavedDocumentPreviewActivityVelrinix activity,
            EditText nameField,
            String currentPath,
            Dialog dialog
    ) {
        this.activity = activity;
        this.nameField = nameField;
        this.currentPath = currentPath;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        // A name is rejected when it is empty or when its first character is a digit. For example,
        // "1st scan" is refused while "Scan 1" is accepted. The test runs on untrimmed text, so "
        // 1st scan" passes because its first character is a space.
        if (nameField.getText().toString().equals("")
                || Character.isDigit(nameField.getText().toString().charAt(0))) {

            Toast.makeText(
                    activity,
                    "Please Enter Valid Document Name!",
                    Toast.LENGTH_SHORT
            ).show();

        } else {

            // The database receives the trimmed name, while the two fields assigned below keep the
            // raw text. For example, "Notes " is stored as "Notes" but kept as "Notes " in
            // groupName.
            activity.dbHelper.renameGroup(
                    activity,
                    currentPath,
                    nameField.getText().toString().trim()
            );

            dialog.dismiss();

            activity.groupName = nameField.getText().toString();

            // Updating the static field keeps other screens that read it, such as the delete
            // handler, pointed at the renamed group.
            GroupDocumentActivityVelrinix.groupName = nameField.getText().toString();
        }
    }
}
