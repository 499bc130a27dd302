/*
 * Shows one document's pages in a two-column grid and handles its rename, delete, share, PDF,
 * import and page-sheet actions. The document name arrives in the "current_group" extra and is
 * kept in the static groupName. loadPages uses groupName to read the pages from
 * DocumentRepository, and onResume shows it again as the title. The share, export and password
 * flows are dialogs whose buttons pass this activity to separate listener and task classes. Each
 * flow ends in a task or listener of its own.
 */
package com.velrinix.documentscanner.Velrinix_scanner_activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrinix.documentscanner.R;

import java.util.ArrayList;

import ads.signals.AdSignalUtils;
import app.docscanner.ui.ToolsAdapter;
import app.handlers.CancelDialogClickListener;
import app.handlers.CancelDialogListener;
import app.handlers.CloseDialogListener;
import app.handlers.DeleteDocumentClickListener;
import app.handlers.DismissClickListener;
import app.handlers.CloseDialogClickListener;
import app.handlers.LoadImagesTask;
import app.handlers.PasswordConfirmListener;
import app.handlers.PdfShareTask;
import app.handlers.GroupRenameConfirmListener;
import app.handlers.SaveDocumentClickListener;
import app.handlers.ShareClickListener;
import app.handlers.ShareDialogClickListener;
import app.receiver.DispatchReceiver;
import database.DocumentRepository;
import gallery.ImageItem;
import model.DocumentItem;
import state.AppState;

/**
 * A document's pages in a grid, with its page and document actions.
 */
public class GroupDocumentActivityVelrinix extends velrinix_BaseActivity implements View.OnClickListener {
    /** The open document; new scans go into it when the save mode is not "Group". */
    public static String groupName = "";
    /** The pages, then one last slot for the add-page tile. */
    public static ArrayList documents = new ArrayList();
    /**
     * Set in onCreate and cleared in onDestroy only while it still refers to this activity. That
     * way, an older instance being destroyed does not wipe a newer one's reference.
     */
    public static Activity instance;

    public DocumentRepository dbHelper;
    public int selectedPosition;
    /**
     * File path of the page chosen in the page sheet. SharePageImageListener shares exactly this
     * file.
     */
    public String selectedPath;
    /** The pages that the save and share tasks put into a PDF (the page chosen in the page sheet). */
    public ArrayList imageList = new ArrayList();
    public Uri pdfPath;
    public String documentTitle;
    public TextView titleText;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_document);
        // Registers a DispatchReceiver with the screens this activity may move to. The import
        // branch and onActivityResult name one of these screens in AppState.nextScreen before
        // broadcasting.
        routes(new DispatchReceiver(12, this, false), "PDFViewerActivity2", "DocumentGalleryActivity", "CropDocumentActivity4", "ScannerActivity2", "SavedDocumentPreviewActivity");
        instance = this;
        dbHelper = new DocumentRepository(this);
        // groupName is static, so opening this screen replaces any name an earlier instance set. A
        // missing extra makes it null.
        groupName = getIntent().getStringExtra("current_group");
        titleText = findViewById(R.id.groupTitle);
        titleText.setText(groupName);
        recyclerView = findViewById(R.id.pagesGrid);
        recyclerView.setLayoutManager(new GridLayoutManager(2, RecyclerView.VERTICAL));
    }

    @Override
    public void onResume() {
        super.onResume();
        // A rename on a page screen changes the shared group name.
        titleText.setText(groupName);
        // Reloading on every resume shows pages that were written to the database while another
        // screen was in front.
        loadPages();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

    public void loadPages() {
        // Replaces the static list with a fresh query for groupName, then appends an empty
        // DocumentItem as the add-page slot. For example, 3 stored pages give the adapter 4 items.
        // A new adapter is built on every call.
        documents = dbHelper.getGroupDocuments(groupName);
        documents.add(new DocumentItem("", "", "", "", ""));
        recyclerView.setAdapter(new ToolsAdapter(this, documents));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.backButton) {
            finish();
        } else if (id == R.id.groupTitle) {
            Dialog dialog = nameDialog(R.string.rename, groupName);
            EditText name = dialog.findViewById(R.id.edt_docname);
            // The rename listener receives the dialog, the input field, this activity and the name
            // as it was when the dialog opened.
            dialog.findViewById(R.id.btn_save).setOnClickListener(new GroupRenameConfirmListener(dialog, name, this, groupName));
            dialog.findViewById(R.id.btn_cancel).setOnClickListener(new CancelDialogClickListener(dialog));
            dialog.show();
        } else if (id == R.id.groupDelete) {
            Dialog dialog = new Dialog(this, R.style.FullScreenDialogStyle);
            dialog.setContentView(R.layout.popup_message_dialog);
            // Deletion happens only through the confirm button. The close icon just dismisses the
            // dialog.
            dialog.findViewById(R.id.confirm_button).setOnClickListener(new DeleteDocumentClickListener(this, dialog));
            dialog.findViewById(R.id.close_image).setOnClickListener(new CloseDialogClickListener(dialog));
            dialog.show();
        } else if (id == R.id.groupShare) {
            selectMode("Multiple");
        } else if (id == R.id.groupPdf) {
            new LoadImagesTask(this, groupName).execute(new String[0]);
        } else if (id == R.id.groupImport) {
            // The save mode is set to "GroupItem" rather than the home screen's "Group", so
            // pictures picked in the gallery are added to this document instead of starting a new
            // one.
            AppState.saveMode = "GroupItem";
            AppState.nextScreen = "DocumentGalleryActivity";
            AdSignalUtils.sendActivityBroadcast(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each picked item's file is decoded into AppState.sourceBitmap, and then the crop screen
        // is requested. BitmapFactory.decodeFile gives null when the path cannot be decoded.
        if (a.a_2.S(requestCode, resultCode, data)) {
            for (Object item : a.a_2.p(data)) {
                AppState.sourceBitmap = BitmapFactory.decodeFile(((ImageItem) item).path);
                AppState.nextScreen = "CropDocumentActivity4";
                AdSignalUtils.sendActivityBroadcast(this);
            }
        }
    }

    /** The share dialog: "Multiple" shares every page, "Single" the page chosen in the page sheet. */
    public void selectMode(String mode) {
        Dialog dialog = new Dialog(this, R.style.FullScreenDialogStyle);
        dialog.setContentView(R.layout.sharedialog);
        // The PDF row starts a PdfShareTask with the given mode and closes the dialog right after
        // execute, without waiting for the task. The image and text rows pass the same mode to
        // their listeners.
        dialog.findViewById(R.id.shareaspdf).setOnClickListener(v -> {
            new PdfShareTask(this, "PDF", "", "", mode, "all").execute(new String[0]);
            dialog.dismiss();
        });
        dialog.findViewById(R.id.shareasimg).setOnClickListener(new ShareClickListener(this, mode, dialog));
        dialog.findViewById(R.id.shareastext).setOnClickListener(new ShareDialogClickListener(this, mode, dialog));
        dialog.findViewById(R.id.cancel_button).setOnClickListener(new CloseDialogListener(dialog));
        dialog.show();
    }

    /** Saves the chosen page as a PDF, plain or with a password (the export dialog's rows), under the name given. */
    public void showSaveDialog(String name) {
        Dialog export = new Dialog(this, R.style.FullScreenDialogStyle);
        export.setContentView(R.layout.exportdialog);
        // Both export rows share one handler. The loop variable row is captured per iteration, so
        // each click picks the title for its own row. The export dialog is dismissed before the
        // name dialog opens.
        for (int row : new int[]{R.id.saveas_button, R.id.save_button}) {
            export.findViewById(row).setOnClickListener(v -> {
                export.dismiss();
                // The title tells SaveDocumentClickListener which PDF to make.
                Dialog dialog = nameDialog(row == R.id.save_button ? R.string.save_as : R.string.save_as_pdf, name);
                TextView title = dialog.findViewById(R.id.docname_text);
                EditText input = dialog.findViewById(R.id.edt_docname);
                // The save listener receives the title view together with the typed name and the
                // dialog, and both are read when the user taps save.
                dialog.findViewById(R.id.btn_save).setOnClickListener(new SaveDocumentClickListener(this, title, input, dialog));
                dialog.findViewById(R.id.btn_cancel).setOnClickListener(new CancelDialogListener(dialog));
                dialog.show();
            });
        }
        export.findViewById(R.id.cancel_button).setOnClickListener(new CloseDialogListener(export));
        export.show();
    }

    /** The password dialog: share (in the given mode) or save as saveName, as a PDF that opens with the password. */
    public void saveDocument(String mode, String action, String saveName) {
        // Unlike MainActivityVelrinix.showPasswordDialog, which checks the two fields itself, this
        // version passes both fields unchecked to PasswordConfirmListener along with action, mode
        // and saveName.
        Dialog dialog = passwordDialog();
        EditText password = dialog.findViewById(R.id.edt_password);
        EditText confirm = dialog.findViewById(R.id.edt_confirm_password);
        dialog.findViewById(R.id.btn_save).setOnClickListener(new PasswordConfirmListener(this, password, confirm, action, mode, dialog, saveName));
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new DismissClickListener(dialog));
        dialog.show();
    }
}
