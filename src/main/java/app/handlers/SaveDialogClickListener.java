/*
 * Confirm button of a shared save dialog that branches on the dialog's title. For "Save as PDF" it
 * starts a SaveDocumentTask in "PDF" mode with the document name and the typed file name.
 * Otherwise it passes the name and the typed text to the activity's password dialog under "save".
 * The dialog is dismissed either way.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velrinix.documentscanner.Velrinix_scanner_activity.MainActivityVelrinix;

public final class SaveDialogClickListener implements View.OnClickListener {
    public final MainActivityVelrinix activity;
    public final TextView titleView;
    public final String name;
    public final EditText input;
    public final Dialog dialog;
    
    public SaveDialogClickListener(MainActivityVelrinix activity, TextView titleView, String name, EditText input, Dialog dialog) {
        this.activity = activity;
        this.titleView = titleView;
        this.name = name;
        this.input = input;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The match is exact and case-sensitive; any other title goes the password route.
        if (this.titleView.getText().toString().equals("Save as PDF")) {
            String fileName = this.input.getText().toString();
            new SaveDocumentTask(this.activity, this.name, "PDF", "", fileName).execute(new String[0]);
            this.dialog.dismiss();
            return;
        }

        this.activity.showPasswordDialog(this.name, "save", this.input.getText().toString());
        this.dialog.dismiss();
    }

}
