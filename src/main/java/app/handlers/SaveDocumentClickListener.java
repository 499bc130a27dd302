package app.handlers;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velrinix.documentscanner.Velrinix_scanner_activity.GroupDocumentActivityVelrinix;

public final class SaveDocumentClickListener implements View.OnClickListener {

    public final GroupDocumentActivityVelrinix activity;
    public final TextView saveButton;
    public final EditText nameField;
    public final Dialog dialog;

    public SaveDocumentClickListener(
            GroupDocumentActivityVelrinix activity,
            TextView saveButton,
            EditText nameField,
            Dialog dialog
    ) {
        this.activity = activity;
        this.saveButton = saveButton;
        this.nameField = nameField;
        this.dialog = dialog;
    }

    /**
     * The branch depends on the button's label: only the exact text "Save as PDF" builds a PDF,
     * and any other label goes to saveDocument.
     */
    @Override
    public void onClick(View view) {
        if (saveButton.getText().toString().equals("Save as PDF")) {

            new SavePagesTask(
                    activity,
                    "PDF",
                    "",
                    nameField.getText().toString()
            ).execute(new String[0]);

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
