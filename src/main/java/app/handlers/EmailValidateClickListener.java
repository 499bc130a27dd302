/*
 * Checks the address typed into a share dialog and, when it is valid, starts a PdfShareTask that
 * sends the file at filePath to that address with "gmail" as its last argument.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.velrinix.documentscanner.Velrinix_scanner_activity.MainActivityVelrinix;

public final class EmailValidateClickListener implements View.OnClickListener {

    public final MainActivityVelrinix activity;
    public final EditText emailField;
    public final Dialog dialog;
    public final String filePath;

    public EmailValidateClickListener(
            Dialog dialog,
            EditText emailField,
            MainActivityVelrinix activity,
            String filePath
    ) {
        this.activity = activity;
        this.emailField = emailField;
        this.dialog = dialog;
        this.filePath = filePath;
    }

    @Override
    public void onClick(View v) {
        // The empty check uses the untrimmed text, so a field holding only spaces is not treated
        // as empty. It goes on to the pattern check instead and fails there.
        if (emailField.getText().toString().equals("")) {
            dialog.dismiss();
        } else {
            if (!emailField.getText().toString().trim().matches("[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+")) {
                Toast.makeText(
                        activity.getApplicationContext(),
                        "Invalid email address",
                        Toast.LENGTH_SHORT
                ).show();
            } else {
                new PdfShareTask(
                        activity,
                        filePath,
                        "PDF",
                        "",
                        emailField.getText().toString().trim(),
                        "gmail"
                ).execute(new String[0]);
                dialog.dismiss();
            }
        }
    }
}
