/*
 * Shows the page named by the "current_doc_name" extra, taken from the group in
 * "scan_doc_group_name" through DocumentRepository. The retake and edit buttons pick a target by
 * storing its name in AppState.nextScreen and calling AdSignalUtils.sendActivityBroadcast, using
 * the same two names that are given to routes.
 */
package com.velrinix.documentscanner.Velrinix_scanner_activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.velrinix.documentscanner.R;

import ads.signals.AdSignalUtils;
import app.receiver.DispatchReceiver;
import database.DocumentRepository;
import model.DocumentItem;
import state.AppState;

/**
 * The page just saved into a document, with retake and edit.
 */
public class SavedDocumentActivityVelrinix extends velrinix_BaseActivity implements View.OnClickListener {

    public String groupName;
    public String currentDocName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_document);
        routes(new DispatchReceiver(15, this, false), "ScannerActivity_Retake2", "DocumentEditorActivity_Saved");
        groupName = getIntent().getStringExtra("scan_doc_group_name");
        currentDocName = getIntent().getStringExtra("current_doc_name");
        // Each page whose name matches is decoded into the image view, so with duplicates the last
        // match wins, and with none the view keeps its layout content.
        for (DocumentItem page : new DocumentRepository(this).getGroupDocuments(groupName)) {
            if (page.name.equals(currentDocName)) {
                ((ImageView) findViewById(R.id.ivImage)).setImageBitmap(BitmapFactory.decodeFile(page.imagePath));
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.backButton) {
            finish();
            return;
        }
        // Any clicked view other than back or retake chooses the editor.
        AppState.nextScreen = v.getId() == R.id.retakeButton ? "ScannerActivity_Retake2" : "DocumentEditorActivity_Saved";
        AdSignalUtils.sendActivityBroadcast(this);
    }
}
