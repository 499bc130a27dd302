/*
 * Click listener on the permission screen that starts MainActivityVelrinix with a plain explicit
 * intent and no extras; it does not finish the permission activity itself.
 */
package app.handlers;

import android.view.View;
import android.content.Intent;

import com.velrinix.documentscanner.Velrinix_scanner_activity.MainActivityVelrinix;
import com.velrinix.documentscanner.Velrinix_scanner_activity.PermissioActivityMainActivity;

public final class OpenMainClickListener implements View.OnClickListener {
    public final PermissioActivityMainActivity activity;

    public OpenMainClickListener(PermissioActivityMainActivity mainActivity){
        this.activity=mainActivity;
    }
    @Override
    public void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, MainActivityVelrinix.class));
    }
}
