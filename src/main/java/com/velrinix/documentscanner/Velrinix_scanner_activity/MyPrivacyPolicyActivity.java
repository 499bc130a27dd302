/*
 * Shows the privacy policy layout as a plain screen whose back button finishes the activity,
 * returning to the screen that opened it.
 */
package com.velrinix.documentscanner.Velrinix_scanner_activity;

import android.os.Bundle;

import com.velrinix.documentscanner.R;

/**
 * The privacy policy.
 */
public class MyPrivacyPolicyActivity extends velrinix_BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        findViewById(R.id.backButton).setOnClickListener(v -> finish());
    }
}
