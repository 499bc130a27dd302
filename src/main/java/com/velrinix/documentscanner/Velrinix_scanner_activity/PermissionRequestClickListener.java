/*
 * Dialog button handler that, when clicked, passes dialog.f(), the bundle's "permissions" string
 * array and its "request_code" int to b_2.e.
 */
package com.velrinix.documentscanner.Velrinix_scanner_activity;

import android.content.DialogInterface;
import android.os.Bundle;

import I.b_2;

/**
 * OK on the camera-permission rationale: asks for the permission.
 */
public final class PermissionRequestClickListener implements DialogInterface.OnClickListener {
    public final k0.k dialog;
    public final Bundle arguments;

    public PermissionRequestClickListener(k0.k dialog, Bundle arguments) {
        this.dialog = dialog;
        this.arguments = arguments;
    }

    @Override
    public void onClick(DialogInterface d, int which) {
        // Both keys are read at click time, so whatever the bundle holds then is what gets passed.
        b_2.e(dialog.f(), arguments.getStringArray("permissions"), arguments.getInt("request_code"));
    }
}
