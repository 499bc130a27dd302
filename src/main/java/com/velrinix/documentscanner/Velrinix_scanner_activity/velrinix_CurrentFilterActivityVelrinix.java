/*
 * Lets the user filter the page in AppState.currentBitmap and save it. onCreate copies that bitmap
 * into originalBitmap and filteredBitmap. Filter buttons run a FilterBitmapRunnable in the
 * background behind a progress indicator, and save writes the filtered page back to shared state
 * before SavePagesTask starts.
 */
package com.velrinix.documentscanner.Velrinix_scanner_activity;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.velrinix.documentscanner.R;

import app.handlers.FilterBitmapRunnable;
import app.handlers.SavePagesTask;
import app.receiver.DispatchReceiver;
import database.DocumentRepository;
import state.AppState;

/**
 * Applies a filter to the cropped page (AppState.currentBitmap) and saves it into a document.
 */
public class velrinix_CurrentFilterActivityVelrinix extends velrinix_BaseActivity implements View.OnClickListener {

    public Bitmap originalBitmap;
    public Bitmap filteredBitmap;
    public ImageView imageView;
    public DocumentRepository dbHelper;
    public String groupName;
    public String currentDocName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_current_filter);
        routes(new DispatchReceiver(20, this, false), "SavedDocumentActivity", "IDCardPreviewActivity2");
        dbHelper = new DocumentRepository(this);
        originalBitmap = AppState.currentBitmap;
        filteredBitmap = originalBitmap;
        imageView = findViewById(R.id.ivImage);
        imageView.setImageBitmap(originalBitmap);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.backButton) {
            finish();
        } else if (id == R.id.originalFilterID) {
            filteredBitmap = originalBitmap;
            imageView.setImageBitmap(filteredBitmap);
        } else if (id == R.id.saveButton) {
            // This is written first so that the page in shared state is the filtered one, not the
            // one this screen opened with, when the save task starts.
            AppState.currentBitmap = filteredBitmap;
            new SavePagesTask(this).execute(new Bitmap[0]);
        } else {
            showProgress();
            // Enhance maps to 0, black and white to 1 and any other id to 2, an order unlike the
            // crop screen's.
            AsyncTask.execute(new FilterBitmapRunnable(this, id == R.id.enhanceFilterID ? 0 : id == R.id.blackWhiteEnhanceID ? 1 : 2));
        }
    }
}
