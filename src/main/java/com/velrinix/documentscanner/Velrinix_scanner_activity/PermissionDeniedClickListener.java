/*
 * Dialog button handler that, when clicked, shows a short toast with dialog.f() as the context
 * and, as its text, the string resource id stored under "not_granted_message" in the given bundle.
 */
package com.velrinix.documentscanner.Velrinix_scanner_activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Toast;

/**
 * Cancel on the camera-permission rationale: says the camera was not allowed.
 */
public final class PermissionDeniedClickListener implements DialogInterface.OnClickListener {
    public final k0.k dialog;
    public final Bundle arguments;

    public PermissionDeniedClickListener(k0.k dialog, Bundle arguments) {
        this.dialog = dialog;
        this.arguments = arguments;
    }

    @Override
    public void onClick(DialogInterface d, int which) {
        // The bundle must hold that key, since getInt returns 0 for a missing one, and 0 is never
        // a valid resource id.
        Toast.makeText(dialog.f(), arguments.getInt("not_granted_message"), Toast.LENGTH_SHORT).show();
    }
}
