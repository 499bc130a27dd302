package com.velrinix.documentscanner.Velrinix_scanner_activity;

import android.net.Uri;
import android.widget.TextView;

import java.util.ArrayList;

import app.docscanner.ui.PhotoPagerAdapter;
import database.DocumentRepository;
import pager.ViewPagerContainer;

/**
 * The pages of a document just made or edited, one at a time, with their actions.
 */
public class SavedEditDocumentActivityVelrinix extends velrinix_BaseActivity {
    public static SavedEditDocumentActivityVelrinix activityContext;
    public static SavedEditDocumentActivityVelrinix instance;

    public ArrayList pages = new ArrayList();
    public DocumentRepository dbHelper;
    public ViewPagerContainer viewPager;
    public PhotoPagerAdapter pagerAdapter;
    public TextView pageCounter;
    public int currentPosition;
    public int position;
    public String currentPageName;
    public String documentName;
    public String groupName;
    public String launchedFrom;
    public String currentDocName;
    public String note;
    public String pdfTitle;
    public Uri pdfPath;
}
