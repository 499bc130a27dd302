package com.velrinix.documentscanner.Velrinix_scanner_activity;

/**
 * The privacy policy.
 */
public class MyPrivacyPolicyActivity extends velrinix_BaseActivity {
}
