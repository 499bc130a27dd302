package com.velrinix.documentscanner.Velrinix_scanner_activity;

/**
 * The page just saved into a document, with retake and edit.
 */
public class SavedDocumentActivityVelrinix extends velrinix_BaseActivity {
    public String groupName;
    public String currentDocName;
}
