package app.handlers;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.velrinix.documentscanner.Velrinix_scanner_activity.GroupDocumentActivityVelrinix;

public final class GroupRenameConfirmListener implements View.OnClickListener {
    public final GroupDocumentActivityVelrinix activity;
    public final Dialog dialog;
    public final EditText nameField;
    public final String oldName;

    public GroupRenameConfirmListener(Dialog dialog, EditText nameField, GroupDocumentActivityVelrinix activity, String oldName) {
        this.activity = activity;
        this.nameField = nameField;
        this.oldName = oldName;
        this.dialog = dialog;
    }

    // Renames the group unless the name is empty or starts with a digit
    @Override
    public void onClick(View view) {
        // The empty check must come first, because charAt(0) on an empty name throws. A name of
        // only spaces passes both checks.
        if (this.nameField.getText().toString().equals("") || Character.isDigit(this.nameField.getText().toString().charAt(0))) {
            Toast.makeText(this.activity, "Please Enter Valid Document Name!", Toast.LENGTH_SHORT).show();
            return;
        }
        // The stored name is trimmed, but the group name and the title take the untrimmed text.
        // They differ when spaces surround the name.
        this.activity.dbHelper.renameGroup(this.activity, this.oldName, this.nameField.getText().toString().trim());
        this.dialog.dismiss();
        GroupDocumentActivityVelrinix.groupName = this.nameField.getText().toString();
        TextView textView = this.activity.titleText;
        textView.setText(GroupDocumentActivityVelrinix.groupName);
    }
}
