/*
 * Confirm handler shared by two uses of one dialog, told apart by the dialog title. For "Save as
 * PDF" it starts a SavePagesTask with the typed name. For any other title it calls
 * activity.saveDocument with "save" and the typed name. In both cases the dialog is then closed.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velrinix.documentscanner.Velrinix_scanner_activity.GroupDocumentActivityVelrinix;

public final class SaveDocumentClickListener implements View.OnClickListener {

    public final GroupDocumentActivityVelrinix activity;
    public final TextView titleView;
    public final EditText nameField;
    public final Dialog dialog;

    public SaveDocumentClickListener(
            GroupDocumentActivityVelrinix activity,
            TextView titleView,
            EditText nameField,
            Dialog dialog
    ) {
        this.activity = activity;
        this.titleView = titleView;
        this.nameField = nameField;
        this.dialog = dialog;
    }

    /**
     * The branch depends on the dialog's title: only the exact text "Save as PDF" builds a PDF,
     * and any other title goes to saveDocument.
     */
    @Override
    public void onClick(View view) {
        // equals is exact and case-sensitive, so a title of "Save As PDF" or one with extra spaces
        // takes the saveDocument branch.
        if (titleView.getText().toString().equals("Save as PDF")) {

            // The typed name is passed untrimmed, so leading or trailing spaces reach the task as
            // they are.
            new SavePagesTask(
                    activity,
                    "PDF",
                    "",
                    nameField.getText().toString()
            ).execute(new String[0]);

            // The dialog closes right after the task is started and does not wait for it to
            // finish.
            dialog.dismiss();

        } else {

            activity.saveDocument(
                    "",
                    "save",
                    nameField.getText().toString()
            );

            dialog.dismiss();
        }
    }
}
