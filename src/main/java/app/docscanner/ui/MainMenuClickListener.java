/*
 * Acts on a tap in the main screen's side menu by row position. Row 0 closes the drawer, 1 opens
 * the premium screen, 2 and 3 request storage and camera permissions, 4 opens the privacy policy,
 * 5 shares the app as plain text and 6 calls the activity's rateApp. Every action except row 0
 * first closes the drawer if it is open, and any other position does nothing.
 */
package app.docscanner.ui;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

import com.velrinix.documentscanner.Velrinix_scanner_activity.MainActivityVelrinix;
import com.velrinix.documentscanner.Velrinix_scanner_activity.MyPrivacyPolicyActivity;
import com.velrinix.documentscanner.Velrinix_scanner_activity.PremiumActivity;

import permissions.PermissionHelper;
import state.AppState;

public final class MainMenuClickListener implements View.OnClickListener {

    public final MainMenuAdapter owner;
    public final int position;

    public MainMenuClickListener(MainMenuAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        MainActivityVelrinix mainActivity = this.owner.activity;

        if (this.position == 0) {
            mainActivity.drawer.close();
            return;
        } else if (this.position == 2) {
            if (mainActivity.drawer.isOpen()) {
                mainActivity.drawer.close();
            }
            // Rows 2 and 3 ask for the same three permissions and differ only in the request code
            // passed: 3 for row 2 and 4 for row 3.
            PermissionHelper.requestPermissions(mainActivity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 3);
            return;
        } else if (this.position == 3) {
            if (mainActivity.drawer.isOpen()) {
                mainActivity.drawer.close();
            }
            PermissionHelper.requestPermissions(mainActivity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 4);
            return;
        } else if (this.position == 4) {
            if (mainActivity.drawer.isOpen()) {
                mainActivity.drawer.close();
            }
            AppState.lastActivity = "PrivacyPolicyActivity";
            mainActivity.startActivity(new Intent(mainActivity, MyPrivacyPolicyActivity.class));
            return;
        } else if (this.position != 5) {
            if (this.position != 6) {
                if (this.position == 1) {
                    if (mainActivity.drawer.isOpen()) {
                        mainActivity.drawer.close();
                    }
                    mainActivity.startActivity(new Intent(mainActivity, PremiumActivity.class));
                    return;
                }
                return;
            } else if (mainActivity.drawer.isOpen()) {
                mainActivity.drawer.close();
            }
            // An ActivityNotFoundException from rateApp is caught and its stack trace printed, so
            // the tap does not crash.
            try {
                mainActivity.rateApp();
                return;
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                return;
            }
        } else if (mainActivity.drawer.isOpen()) {
            mainActivity.drawer.close();
        }

        // Only position 5 reaches here. The send intent carries a link built from this package
        // name, and any exception from starting it is caught.
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id=" + mainActivity.getPackageName());
            intent.setType("text/plain");
            mainActivity.startActivity(intent);
        } catch (Exception e) {
            e.toString();
        }
    }

}
