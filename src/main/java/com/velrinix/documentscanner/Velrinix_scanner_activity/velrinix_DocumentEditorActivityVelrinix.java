package com.velrinix.documentscanner.Velrinix_scanner_activity;

import android.view.View;

import database.DocumentRepository;
import filters.BrushPanel;
import ja.burhanrashid52.photoeditor.PhotoEditorView;

/**
 * Edits a page: filters, adjustments, drawing, pictures, notes, text, overlays and tints.
 */
public class velrinix_DocumentEditorActivityVelrinix extends velrinix_BaseActivity {
    public static velrinix_DocumentEditorActivityVelrinix instance;

    public View documentView;
    public PhotoEditorView photoEditorView;
    public BrushPanel imageFilters = new BrushPanel(15, false);
    public DocumentRepository dbHelper;
    public String fromActivity;
    public String savedGroupName;
    public String editGroupName;
    public String documentId;
    public int pageIndex;
    public String groupName;
    public String currentDocName;
}
