/*
 * Wraps the single bitmap in AppState.currentBitmap in a one-item list and starts a SavePagesTask
 * for it with "PDF" and a count of 1. The dialog is then closed.
 */
package app.handlers;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;

import com.velrinix.documentscanner.Velrinix_scanner_activity.SavedDocumentPreviewActivityVelrinix;

import java.util.ArrayList;

import state.AppState;

public final class SharePdfClickListener implements View.OnClickListener {

    public final SavedDocumentPreviewActivityVelrinix activity;
    public final Dialog dialog;

    public SharePdfClickListener(
            SavedDocumentPreviewActivityVelrinix activity,
            Dialog dialog
    ) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        ArrayList<Bitmap> pages = new ArrayList<>();
        // Only the page currently held in AppState.currentBitmap is included, not the other pages
        // of the document.
        pages.add(AppState.currentBitmap);

        new SavePagesTask(
                activity,
                pages,
                "PDF",
                "",
                1
        ).execute(new String[0]);

        // The dialog is dismissed while the task is still running, so closing it does not wait for
        // the PDF.
        dialog.dismiss();
    }
}
