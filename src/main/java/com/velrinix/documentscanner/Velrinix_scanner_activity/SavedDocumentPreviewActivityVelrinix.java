/*
 * Pages through a saved document group and runs the page tools picked from a tools list. onCreate
 * reads the group, the page name and the start position from the intent, then runs a
 * PreviewLoadTask on AsyncTask's background executor. onItemSelected always decodes the current
 * page's file into AppState.currentBitmap first, then branches on the tool id to open another
 * screen, build a PDF, rename, rotate, share or delete. Screens are opened by storing their names
 * in AppState.nextScreen, and these are among the names given to routes.
 */
package com.velrinix.documentscanner.Velrinix_scanner_activity;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrinix.documentscanner.R;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import ads.signals.AdSignalUtils;
import app.docscanner.ui.ItemSelectionListener;
import app.docscanner.ui.PhotoPagerAdapter;
import app.handlers.CancelDialogClickListener;
import app.handlers.DeletePreviewPageClickListener;
import app.handlers.CloseDialogClickListener;
import app.handlers.PdfCreateTask;
import app.handlers.PreviewPdfPasswordClickListener;
import app.handlers.PreviewLoadTask;
import app.handlers.RenameDocumentClickListener;
import app.handlers.SharePdfClickListener;
import app.receiver.DispatchReceiver;
import database.DocumentRepository;
import images.BitmapCodec;
import model.DocumentItem;
import pager.ViewPagerContainer;
import state.AppState;

/**
 * A saved document's pages one at a time, with the page tools.
 */
public class SavedDocumentPreviewActivityVelrinix extends velrinix_BaseActivity implements ItemSelectionListener, View.OnClickListener {
    /**
     * Static, so its pages outlive any one instance of this screen, and this class only reads it,
     * by currentPosition.
     */
    public static ArrayList pages = new ArrayList();
    /**
     * Set to this instance in each onCreate, so it refers to the most recently created preview
     * screen.
     */
    public static Activity activityContext;

    public DocumentRepository dbHelper;
    public ViewPagerContainer viewPager;
    public PhotoPagerAdapter pagerAdapter;
    public RecyclerView toolsRecycler;
    public TextView pageCounter;
    public int currentPosition;
    public int position;
    public String groupName;
    public String currentPageName;
    public String note;
    public String pdfTitle;
    public Uri pdfPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_preview);
        routes(new DispatchReceiver(16, this, false), "NoteActivity_Preview", "ImageToTextActivity_Preview", "PDFViewerActivity_Preview", "DocumentEditorActivity_SavedPreview");
        activityContext = this;
        dbHelper = new DocumentRepository(this);
        groupName = getIntent().getStringExtra("edit_doc_group_name");
        currentPageName = getIntent().getStringExtra("current_doc_name");
        // A missing extra starts at the first page, and currentPosition begins equal to it.
        position = getIntent().getIntExtra("position", 0);
        currentPosition = position;
        ((TextView) findViewById(R.id.groupTitle)).setText(groupName);
        viewPager = findViewById(R.id.viewPager);
        pageCounter = findViewById(R.id.pageCounter);
        toolsRecycler = findViewById(R.id.toolsRecycler);
        AsyncTask.execute(new PreviewLoadTask(this));
    }

    @Override
    public void onClick(View v) {
        // Any view that uses this activity as its click listener closes the screen.
        finish();
    }

    private DocumentItem currentPage() {
        // currentPosition must lie inside pages, otherwise ArrayList.get throws.
        return (DocumentItem) pages.get(currentPosition);
    }

    @Override
    public void onItemSelected(int id) {
        // Runs before every tool, so rotatePage works on the current page as it is stored on disk.
        AppState.currentBitmap = BitmapFactory.decodeFile(currentPage().imagePath);
        if (id == 1) {
            open("DocumentEditorActivity_SavedPreview");
        } else if (id == 2) {
            ArrayList<Bitmap> bitmaps = new ArrayList<>();
            for (Object page : pages) {
                // The PDF pages are decoded fresh from each page file, unlike the edit screen's
                // in-memory bitmaps, so they include any rotation written since loading.
                bitmaps.add(BitmapFactory.decodeFile(((DocumentItem) page).imagePath));
            }
            new PdfCreateTask(this, bitmaps, groupName, 0).execute(new String[0]);
        } else if (id == 3) {
            // The dialog starts with the group name filled in, and RenameDocumentClickListener
            // receives the field, the old name and the dialog.
            Dialog dialog = nameDialog(R.string.rename, groupName);
            EditText name = dialog.findViewById(R.id.edt_docname);
            dialog.findViewById(R.id.btn_save).setOnClickListener(new RenameDocumentClickListener(this, name, groupName, dialog));
            dialog.findViewById(R.id.btn_cancel).setOnClickListener(new CancelDialogClickListener(dialog));
            dialog.show();
        } else if (id == 4) {
            rotatePage();
        } else if (id == 5) {
            // The note as stored: it may have been saved since the pages were loaded.
            note = dbHelper.getGroupDocuments(groupName).get(currentPosition).note;
            open("NoteActivity_Preview");
        } else if (id == 6) {
            open("ImageToTextActivity_Preview");
        } else if (id == 7) {
            showShareDialog();
        } else if (id == 8) {
            Dialog dialog = new Dialog(this, R.style.FullScreenDialogStyle);
            dialog.setContentView(R.layout.popup_message_dialog);
            // Deletion is left to DeletePreviewPageClickListener on the confirm button.
            dialog.findViewById(R.id.confirm_button).setOnClickListener(new DeletePreviewPageClickListener(this, dialog));
            dialog.findViewById(R.id.close_image).setOnClickListener(new CloseDialogClickListener(dialog));
            dialog.show();
        }
    }

    private void open(String screen) {
        AppState.nextScreen = screen;
        AdSignalUtils.sendActivityBroadcast(this);
    }

    /** Turns the current page a quarter clockwise, in its stored image. */
    private void rotatePage() {
        Matrix matrix = new Matrix();
        matrix.postRotate(90.0F);
        // Relies on onItemSelected having just decoded the current page into
        // AppState.currentBitmap. A 90-degree turn swaps the sides, so a 1000×1500 page becomes
        // 1500×1000, and filtering smooths the resampled pixels.
        Bitmap page = AppState.currentBitmap;
        Bitmap rotated = Bitmap.createBitmap(page, 0, 0, page.getWidth(), page.getHeight(), matrix, true);
        // Overwrites the page's own file in place, and on a write error the failure is logged
        // while the reload below still runs.
        try (FileOutputStream out = new FileOutputStream(currentPage().imagePath)) {
            out.write(BitmapCodec.toBytes(rotated));
        } catch (IOException e) {
            Log.w("SavedDocumentPreview", "Cannot write to " + currentPage().imagePath, e);
        }
        // Repeats the background load from onCreate after the file has been rewritten.
        AsyncTask.execute(new PreviewLoadTask(this));
    }

    /** Shares the current page as a PDF, plain or with a password. */
    private void showShareDialog() {
        Dialog dialog = new Dialog(this, R.style.FullScreenDialogStyle);
        dialog.setContentView(R.layout.sharedialog);
        // The image option is hidden, leaving the plain PDF, the password PDF and cancel.
        dialog.findViewById(R.id.shareasimg).setVisibility(View.GONE);
        dialog.findViewById(R.id.shareaspdf).setOnClickListener(new SharePdfClickListener(this, dialog));
        // The shareastext button is used for the password-protected PDF: it closes the share
        // dialog and opens the password dialog, whose save button hands both fields to
        // PreviewPdfPasswordClickListener.
        dialog.findViewById(R.id.shareastext).setOnClickListener(v -> {
            dialog.dismiss();
            Dialog passwordDialog = passwordDialog();
            EditText password = passwordDialog.findViewById(R.id.edt_password);
            EditText confirm = passwordDialog.findViewById(R.id.edt_confirm_password);
            passwordDialog.findViewById(R.id.btn_save).setOnClickListener(new PreviewPdfPasswordClickListener(this, password, confirm, passwordDialog));
            passwordDialog.findViewById(R.id.btn_cancel).setOnClickListener(new CancelDialogClickListener(passwordDialog));
            passwordDialog.show();
        });
        dialog.findViewById(R.id.cancel_button).setOnClickListener(new CloseDialogClickListener(dialog));
        dialog.show();
    }
}
