/*
 * Shows the page held in AppState.sourceBitmap so the user can crop and filter it, then passes the
 * result on through AppState. onCreate must run first: it puts the source bitmap into both
 * originalBitmap and filteredBitmap. Filter buttons run a BitmapFilterRunnable off the main thread
 * behind a progress indicator. The next button, the save button and any other unmatched button
 * first store the crop in AppState.currentBitmap, then open the filter screen or start a
 * SaveCropTask.
 */
package com.velrinix.documentscanner.Velrinix_scanner_activity;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.canhub.cropper.CropImageView;
import com.velrinix.documentscanner.R;

import ads.signals.AdSignalUtils;
import app.handlers.BitmapFilterRunnable;
import app.handlers.SaveCropTask;
import app.receiver.DispatchReceiver;
import database.DocumentRepository;
import state.AppState;

/**
 * Crops a captured or imported page (AppState.sourceBitmap) and applies a filter to it; then the
 * filter screen, the editor, a saved document, or back to the scanner to retake.
 */
public class velrinix_CropDocumentActivityVelrinix extends velrinix_BaseActivity implements View.OnClickListener {

    public Bitmap originalBitmap;
    public Bitmap filteredBitmap;
    public ImageView imageView;
    public DocumentRepository dbHelper;
    public String groupName;
    public String currentDocName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_document);
        routes(new DispatchReceiver(19, this, false), "DocumentEditorActivity_Crop", "CurrentFilterActivity", "ScannerActivity_Retake");
        dbHelper = new DocumentRepository(this);
        originalBitmap = AppState.sourceBitmap;
        // Until a filter runs, the filtered page is the original object itself, so Original only
        // has to point back to it.
        filteredBitmap = originalBitmap;
        imageView = findViewById(R.id.cropGridView);
        imageView.setImageBitmap(originalBitmap);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.backButton) {
            finish();
        } else if (id == R.id.retakeButton) {
            // The retake target goes into shared state before the broadcast is sent, and it is one
            // of the names passed to routes in onCreate.
            AppState.nextScreen = "ScannerActivity_Retake";
            AdSignalUtils.sendActivityBroadcast(this);
        } else if (id == R.id.originalFilterID) {
            filteredBitmap = originalBitmap;
            imageView.setImageBitmap(filteredBitmap);
        } else if (id == R.id.blackWhiteEnhanceID || id == R.id.enhanceFilterID || id == R.id.grayEnhanceID) {
            showProgress();
            // Black and white maps to 0, enhance to 1 and gray to 2; the runnable receives this
            // activity, whose fields are public.
            AsyncTask.execute(new BitmapFilterRunnable(this, id == R.id.blackWhiteEnhanceID ? 0 : id == R.id.enhanceFilterID ? 1 : 2));
        } else {
            // The next steps all take the page as cropped.
            AppState.currentBitmap = ((CropImageView) imageView).getCroppedImage();
            if (id == R.id.nextButton) {
                AppState.nextScreen = "CurrentFilterActivity";
                AdSignalUtils.handleActivityLaunch(this);
            } else {
                // The save button passes 0, and every other id that reaches this branch passes 1.
                new SaveCropTask(this, id == R.id.saveButton ? 0 : 1).execute(new Bitmap[0]);
            }
        }
    }
}
