package app.handlers;

import android.app.Dialog;
import android.view.View;

import com.velrinix.documentscanner.Velrinix_scanner_activity.MainActivityVelrinix;

public final class ShareClickListener2 implements View.OnClickListener {
    public final MainActivityVelrinix activity;
    public final String groupName;
    public final Dialog dialog;

    public ShareClickListener2(MainActivityVelrinix mainActivityVelrinix, String str, Dialog dialog) {
        this.activity = mainActivityVelrinix;
        this.groupName = str;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Opens the password dialog in share mode with an empty save name, then closes this
        // dialog.
        this.activity.showPasswordDialog(this.groupName, "share", "");
        this.dialog.dismiss();
    }
}
