/*
 * On click, starts a PdfShareTask for the stored group with the fixed "PDF" and "all" arguments.
 * It then dismisses the dialog straight after calling execute, without waiting on the task.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import com.velrinix.documentscanner.Velrinix_scanner_activity.MainActivityVelrinix;

public final class PdfShareClickListener implements View.OnClickListener {
    public final MainActivityVelrinix activity;
    public final String groupName;
    public final Dialog dialog;

    public PdfShareClickListener(MainActivityVelrinix activity, String groupName, Dialog dialog) {
        this.activity = activity;
        this.groupName = groupName;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        new PdfShareTask(this.activity, this.groupName, "PDF", "", "", "all").execute(new String[0]);
        this.dialog.dismiss();
    }
}
