package com.velrinix.documentscanner.Velrinix_scanner_activity;

import android.app.Activity;
import android.net.Uri;

import java.util.ArrayList;

import database.DocumentRepository;

/**
 * A document's pages in a grid, with its page and document actions.
 */
public class GroupDocumentActivityVelrinix extends velrinix_BaseActivity {
    /** The open document, which new scans go into when the save mode is not "Group". */
    public static String currentGroupName = "";
    public static String groupName = "";
    public static String editGroupName = "";
    /** The pages, then one last slot for the add-page tile. */
    public static ArrayList documents = new ArrayList();
    public static Activity instance;

    public DocumentRepository dbHelper;
    public int selectedPosition;
    public String selectedPath;
    public ArrayList selectedBitmaps = new ArrayList();
    public ArrayList imageList = new ArrayList();
    public Uri pdfPath;
    public Uri pdfUri;
    public String documentTitle;

    public void selectMode(String mode) {
    }

    public void loadPages() {
    }

    public void showSaveDialog(String name) {
    }

    public void saveDocument(String password, String action, String name) {
    }
}
