/*
 * Checks the two password fields. When both are filled and equal, it exports the current page as a
 * password-protected PDF through SavePagesTask and closes the password dialog. On empty or
 * mismatched input it shows a toast and leaves the dialog open for correction.
 */
package app.handlers;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.velrinix.documentscanner.Velrinix_scanner_activity.SavedEditDocumentActivityVelrinix;

import java.util.ArrayList;

import state.AppState;

public final class PdfPasswordClickListener implements View.OnClickListener {
    public final SavedEditDocumentActivityVelrinix activity;
    public final EditText passwordField;
    public final EditText confirmField;
    public final Dialog dialog;

    public PdfPasswordClickListener(SavedEditDocumentActivityVelrinix activity, EditText passwordField, EditText confirmField, Dialog dialog) {
        this.activity = activity;
        this.passwordField = passwordField;
        this.confirmField = confirmField;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // An empty field stops the export. Spaces count as text, so a single-space password passes
        // this check.
        if (passwordField.getText().toString().equals("") || confirmField.getText().toString().equals("")) {
            Toast.makeText(activity.getApplicationContext(), "Please Enter Password", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!passwordField.getText().toString().equals(confirmField.getText().toString())) {
            Toast.makeText(activity.getApplicationContext(), "Your password & Confirm password do not match.", Toast.LENGTH_LONG).show();
            return;
        }
        ArrayList<Bitmap> images = new ArrayList<>();
        images.add(AppState.currentBitmap);
        // The untrimmed text of the first field becomes the PDF password.
        new SavePagesTask(activity, images, "PDF With Password", passwordField.getText().toString(), 2).execute(new String[0]);
        dialog.dismiss();
    }
}
