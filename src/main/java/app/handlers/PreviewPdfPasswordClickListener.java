/*
 * Checks the two password fields of a dialog and, when both are filled and match, starts
 * SavePagesTask on a one-item list holding AppState.currentBitmap with the typed password, then
 * closes the dialog. On empty or mismatched input a toast is shown and the dialog stays open for
 * another try.
 */
package app.handlers;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.velrinix.documentscanner.Velrinix_scanner_activity.SavedDocumentPreviewActivityVelrinix;

import java.util.ArrayList;

import state.AppState;

public final class PreviewPdfPasswordClickListener implements View.OnClickListener {

    public final SavedDocumentPreviewActivityVelrinix activity;
    public final EditText passwordField;
    public final EditText confirmPasswordField;
    public final Dialog dialog;

    public PreviewPdfPasswordClickListener(
            SavedDocumentPreviewActivityVelrinix activity,
            EditText passwordField,
            EditText confirmPasswordField,
            Dialog dialog
    ) {
        this.activity = activity;
        this.passwordField = passwordField;
        this.confirmPasswordField = confirmPasswordField;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        // Either field empty triggers this toast; text of only spaces counts as filled, since
        // nothing is trimmed.
        if (passwordField.getText().toString().equals("")
                || confirmPasswordField.getText().toString().equals("")) {

            Toast.makeText(
                    activity.getApplicationContext(),
                    "Please Enter Password",
                    Toast.LENGTH_SHORT
            ).show();

        } else {

            // Comparison is exact and case-sensitive: "abc" and "abc " do not match and give the
            // long toast below.
            if (passwordField.getText().toString().equals(
                    confirmPasswordField.getText().toString()
            )) {

                // The list holds just the current bitmap, so one page is saved.
                ArrayList<Bitmap> pages = new ArrayList<>();
                pages.add(AppState.currentBitmap);

                new SavePagesTask(
                        activity,
                        pages,
                        "PDF With Password",
                        passwordField.getText().toString(),
                        1
                ).execute(new String[0]);

                dialog.dismiss();

            } else {

                Toast.makeText(
                        activity.getApplicationContext(),
                        "Your password & Confirm password do not match.",
                        Toast.LENGTH_LONG
                ).show();
            }
        }
    }
}
