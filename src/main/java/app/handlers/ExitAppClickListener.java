/*
 * Exit confirmation: closes this activity together with the activities below it in the task, then
 * dismisses the dialog.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import com.velrinix.documentscanner.Velrinix_scanner_activity.MainActivityVelrinix;

public final class ExitAppClickListener implements View.OnClickListener {

    public final MainActivityVelrinix activity;
    public final Dialog dialog;

    public ExitAppClickListener(MainActivityVelrinix activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        // finishAffinity already finishes this activity as well; the dialog is dismissed last.
        activity.finishAffinity();
        activity.finish();
        dialog.dismiss();
    }
}
