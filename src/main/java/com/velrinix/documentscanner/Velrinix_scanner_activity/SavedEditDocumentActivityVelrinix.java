/*
 * Pages through the document group named by the "edit_doc_group_name" extra, with buttons to
 * rename, edit, make a PDF, add a note, read text, share and delete. onCreate decodes every page
 * file once into in-memory EditPage items and feeds them to a PhotoPagerAdapter. It then shows the
 * requested page with a "current / total" counter. Most buttons store a target name in
 * AppState.nextScreen and call AdSignalUtils.sendActivityBroadcast, using names given to routes.
 */
package com.velrinix.documentscanner.Velrinix_scanner_activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velrinix.documentscanner.R;

import java.util.ArrayList;

import ads.signals.AdSignalUtils;
import app.docscanner.ui.PhotoPagerAdapter;
import app.handlers.CancelDialogListener;
import app.handlers.DeletePageClickListener;
import app.handlers.CloseDialogClickListener;
import app.handlers.ExportPdfListener;
import app.handlers.PageChangeListener;
import app.handlers.PasswordDialogListener;
import app.handlers.PdfCreateTask;
import app.handlers.RenameDocumentListener;
import app.receiver.DispatchReceiver;
import database.DocumentRepository;
import model.DocumentItem;
import model.EditPage;
import pager.ViewPagerContainer;
import state.AppState;

/**
 * The pages of a document just made or edited, one at a time, with their actions.
 */
public class SavedEditDocumentActivityVelrinix extends velrinix_BaseActivity implements View.OnClickListener {
    /**
     * Static, and set in each onCreate to the newest instance of this screen.
     */
    public static SavedEditDocumentActivityVelrinix activityContext;

    /**
     * Holds EditPage items in database order, and the PDF button reuses their bitmaps instead of
     * re-reading the files.
     */
    public ArrayList pages = new ArrayList();
    public DocumentRepository dbHelper;
    public ViewPagerContainer viewPager;
    public PhotoPagerAdapter pagerAdapter;
    public TextView pageCounter;
    public int currentPosition;
    public int position;
    public String currentPageName;
    public String groupName;
    /** The screen that opened this one: "ScannerActivity" for a new scan. */
    public String launchedFrom;
    public String note;
    public String pdfTitle;
    public Uri pdfPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_edit);
        routes(new DispatchReceiver(17, this, false), "NoteActivity", "ImageToTextActivity", "PDFViewerActivity", "DocumentEditorActivity_SavedEdit", "DocumentEditorActivity_SavedEdit2");
        activityContext = this;
        dbHelper = new DocumentRepository(this);
        groupName = getIntent().getStringExtra("edit_doc_group_name");
        position = getIntent().getIntExtra("position", 0);
        // String.valueOf turns a missing extra into the text "null", so the equals call in onClick
        // needs no null check.
        launchedFrom = String.valueOf(getIntent().getStringExtra("from"));
        ((TextView) findViewById(R.id.groupTitle)).setText(groupName);
        for (DocumentItem page : dbHelper.getGroupDocuments(groupName)) {
            // All page bitmaps are decoded here on the main thread, so memory use and startup time
            // grow with the page count.
            pages.add(new EditPage(BitmapFactory.decodeFile(page.imagePath), page.name));
        }
        // Clamps a position past the end to the last page, so position 5 with 3 pages gives 2. The
        // group must hold at least one page, otherwise the index would be -1.
        currentPosition = Math.min(position, pages.size() - 1);
        viewPager = findViewById(R.id.viewPager);
        pageCounter = findViewById(R.id.pageCounter);
        pagerAdapter = new PhotoPagerAdapter(this, pages);
        viewPager.setAdapter(pagerAdapter);
        viewPager.b(new PageChangeListener(1, this));
        viewPager.setCurrentItem(currentPosition);
        // Seeds the shared current bitmap and page name with the starting page.
        AppState.currentBitmap = ((EditPage) pages.get(currentPosition)).bitmap;
        currentPageName = ((EditPage) pages.get(currentPosition)).name;
        // The counter is 1-based, so index 2 of 3 pages reads "3 / 3".
        pageCounter.setText((currentPosition + 1) + " / " + pages.size());
    }

    private void open(String screen) {
        AppState.nextScreen = screen;
        AdSignalUtils.sendActivityBroadcast(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.backButton) {
            finish();
        } else if (id == R.id.groupTitle) {
            Dialog dialog = nameDialog(R.string.rename, groupName);
            EditText name = dialog.findViewById(R.id.edt_docname);
            dialog.findViewById(R.id.btn_save).setOnClickListener(new RenameDocumentListener(this, name, groupName, dialog));
            dialog.findViewById(R.id.btn_cancel).setOnClickListener(new CancelDialogListener(dialog));
            dialog.show();
        } else if (id == R.id.editButton) {
            // A new scan goes to the SavedEdit2 editor name, and any other source goes to the
            // SavedEdit one.
            open(launchedFrom.equals("ScannerActivity") ? "DocumentEditorActivity_SavedEdit2" : "DocumentEditorActivity_SavedEdit");
        } else if (id == R.id.pdfButton) {
            ArrayList<Bitmap> bitmaps = new ArrayList<>();
            for (Object page : pages) {
                bitmaps.add(((EditPage) page).bitmap);
            }
            // The last argument is 1 here and 0 on the preview screen, and PdfCreateTask receives
            // it together with the in-memory bitmaps and the group name.
            new PdfCreateTask(this, bitmaps, groupName, 1).execute(new String[0]);
        } else if (id == R.id.noteButton) {
            // Fetched from the database at currentPosition, so it reflects the latest stored note
            // and assumes the database order matches the pager's order.
            note = dbHelper.getGroupDocuments(groupName).get(currentPosition).note;
            open("NoteActivity");
        } else if (id == R.id.textButton) {
            open("ImageToTextActivity");
        } else if (id == R.id.shareButton) {
            Dialog dialog = new Dialog(this, R.style.FullScreenDialogStyle);
            dialog.setContentView(R.layout.sharedialog);
            dialog.findViewById(R.id.shareasimg).setVisibility(View.GONE);
            // This is the same share dialog as the preview screen, with ExportPdfListener for the
            // plain PDF and PasswordDialogListener on the shareastext button.
            dialog.findViewById(R.id.shareaspdf).setOnClickListener(new ExportPdfListener(this, dialog));
            dialog.findViewById(R.id.shareastext).setOnClickListener(new PasswordDialogListener(this, dialog));
            dialog.findViewById(R.id.cancel_button).setOnClickListener(new CloseDialogClickListener(dialog));
            dialog.show();
        } else if (id == R.id.deleteButton) {
            Dialog dialog = new Dialog(this, R.style.FullScreenDialogStyle);
            dialog.setContentView(R.layout.popup_message_dialog);
            // Deleting happens only through DeletePageClickListener on the confirm button.
            dialog.findViewById(R.id.confirm_button).setOnClickListener(new DeletePageClickListener(this, dialog));
            dialog.findViewById(R.id.close_image).setOnClickListener(new CloseDialogClickListener(dialog));
            dialog.show();
        }
    }
}
