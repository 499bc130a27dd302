package com.velrinix.documentscanner.Velrinix_scanner_activity;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Applies a filter to the cropped page and saves it into a document.
 */
public class velrinix_CurrentFilterActivityVelrinix extends velrinix_BaseActivity {
    public Bitmap originalBitmap;
    public Bitmap filteredBitmap;
    public ImageView imageView;
    public String groupName;
    public String currentDocName;

    public void hideProgress() {
    }
}
