package com.velrinix.documentscanner.Velrinix_scanner_activity;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Crops a captured or imported page and applies a filter to it.
 */
public class velrinix_CropDocumentActivityVelrinix extends velrinix_BaseActivity {
    public Bitmap originalBitmap;
    public Bitmap filteredBitmap;
    public ImageView imageView;
    public String groupName;
    public String currentDocName;

    public void hideProgress() {
    }
}
