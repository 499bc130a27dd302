/*
 * Asks for storage or media-image permissions as soon as the screen opens. It picks
 * READ_MEDIA_IMAGES on API 33 (TIRAMISU) and above, or the two external-storage permissions below
 * that, and requests them through PermissionHelper with request code 1. The allow button is wired
 * to OpenMainClickListener, which is given this activity.
 */
package com.velrinix.documentscanner.Velrinix_scanner_activity;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;

import permissions.PermissionHelper;

import j.i_2;

import app.handlers.OpenMainClickListener;
import com.velrinix.documentscanner.R;

public class PermissioActivityMainActivity extends i_2 {

    public static final String[] mediaPermissions = new String[]{
            Manifest.permission.READ_MEDIA_IMAGES
    };

    public static final String[] legacyStoragePermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);

        // برای Android 13 و بالاتر: READ_MEDIA_IMAGES
        // برای Android 12 و پایین‌تر: WRITE_EXTERNAL_STORAGE، READ_EXTERNAL_STORAGE
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = mediaPermissions;
        } else {
            permissions = legacyStoragePermissions;
        }

        // The request is made immediately on creation, not on a button press; results will carry
        // request code 1.
        PermissionHelper.requestPermissions(
                this,
                permissions,
                1
        );

        // By the time the button can be pressed, the permission request above has already been
        // made.
        OpenMainClickListener openMainClickListener = new OpenMainClickListener(this);
        findViewById(R.id.allowButton).setOnClickListener(openMainClickListener);
    }
}
