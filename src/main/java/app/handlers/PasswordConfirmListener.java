/*
 * Validates a password entered twice in a dialog. When the entries are valid, it starts either a
 * share task or a save task with that password. The fields, action and names are fixed at
 * construction and read again on each click.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.velrinix.documentscanner.Velrinix_scanner_activity.GroupDocumentActivityVelrinix;

public final class PasswordConfirmListener implements View.OnClickListener {
    public final String action;
    public final GroupDocumentActivityVelrinix activity;
    public final String shareName;
    public final String saveName;
    public final Dialog dialog;
    public final EditText passwordField;
    public final EditText confirmField;

    public PasswordConfirmListener(GroupDocumentActivityVelrinix activity, EditText passwordField, EditText confirmField, String action, String shareName, Dialog dialog, String saveName) {
        this.activity = activity;
        this.passwordField = passwordField;
        this.confirmField = confirmField;
        this.action = action;
        this.shareName = shareName;
        this.dialog = dialog;
        this.saveName = saveName;
    }

    // Builds a password-protected PDF for sharing or saving once both fields match
    @Override
    public void onClick(View view) {
        // Emptiness is checked before equality, so the mismatch message appears only when both
        // fields hold text. The text is not trimmed, so spaces alone count as a password.
        if (this.passwordField.getText().toString().equals("") || this.confirmField.getText().toString().equals("")) {
            Toast.makeText(this.activity.getApplicationContext(), "Please Enter Password", Toast.LENGTH_SHORT).show();
        } else if (!this.passwordField.getText().toString().equals(this.confirmField.getText().toString())) {
            Toast.makeText(this.activity.getApplicationContext(), "Your password & Confirm password do not match.", Toast.LENGTH_LONG).show();
        } else if (this.action.equals("share")) {
            // Only the exact string "share" picks sharing, and every other action value saves.
            // action must be non-null, since equals is called on it.
            new PdfShareTask(this.activity, "PDF With Password", this.passwordField.getText().toString(), "", this.shareName, "all").execute(new String[0]);
            // The dialog closes only after a task starts, so after a validation error it stays
            // open for another try.
            this.dialog.dismiss();
        } else {
            new SavePagesTask(this.activity, "PDF With Password", this.passwordField.getText().toString(), this.saveName).execute(new String[0]);
            this.dialog.dismiss();
        }
    }
}
