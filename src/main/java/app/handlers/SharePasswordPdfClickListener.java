/*
 * Hands the document name to the activity's password dialog with "share" and an empty third
 * argument, then closes the share dialog.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import com.velrinix.documentscanner.Velrinix_scanner_activity.MainActivityVelrinix;

public final class SharePasswordPdfClickListener implements View.OnClickListener {
    public final MainActivityVelrinix activity;
    public final String groupName;
    public final Dialog dialog;

    public SharePasswordPdfClickListener(MainActivityVelrinix activity, String groupName, Dialog dialog) {
        this.activity = activity;
        this.groupName = groupName;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The share dialog is dismissed only after showPasswordDialog returns.
        this.activity.showPasswordDialog(this.groupName, "share", "");
        this.dialog.dismiss();
    }
}
