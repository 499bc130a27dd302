package com.velrinix.documentscanner.Velrinix_scanner_activity;

/**
 * The home screen: the document list, the drawer and the scan buttons.
 */
public class MainActivityVelrinix extends velrinix_BaseActivity {
    public String currentGroup = "";
}
