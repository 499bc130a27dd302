package com.velrinix.documentscanner.Velrinix_scanner_activity;

/**
 * The text recognised on a page's picture.
 */
public class ImageToTextActivityVelrinix extends velrinix_BaseActivity {
}
