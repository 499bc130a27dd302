package com.velrinix.documentscanner.Velrinix_scanner_activity;

import android.app.Activity;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.docscanner.ui.ItemSelectionListener;
import app.docscanner.ui.PhotoPagerAdapter;
import database.DocumentRepository;
import pager.ViewPagerContainer;

/**
 * A saved document's pages one at a time, with the page tools.
 */
public class SavedDocumentPreviewActivityVelrinix extends velrinix_BaseActivity implements ItemSelectionListener {
    public String documentName;
    public static ArrayList pages = new ArrayList();
    public static Activity activityContext;

    public DocumentRepository dbHelper;
    public ViewPagerContainer viewPager;
    public PhotoPagerAdapter pagerAdapter;
    public RecyclerView toolsRecycler;
    public TextView pageCounter;
    public int currentPosition;
    public int position;
    public String groupName;
    public String currentDocName;
    public String currentPageName;
    public String note;
    public String pdfTitle;
    public Uri pdfPath;

    @Override
    public void onItemSelected(int id) {
    }
}
