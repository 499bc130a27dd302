/*
 * Exports only the current page as a PDF. It wraps AppState.currentBitmap in a one-item list,
 * starts a SavePagesTask with the format "PDF", an empty password and 2, and then closes the
 * dialog that offered the choice.
 */
package app.handlers;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;

import com.velrinix.documentscanner.Velrinix_scanner_activity.SavedEditDocumentActivityVelrinix;

import java.util.ArrayList;

import state.AppState;

public final class ExportPdfListener implements View.OnClickListener {
    public final SavedEditDocumentActivityVelrinix activity;
    public final Dialog dialog;

    public ExportPdfListener(SavedEditDocumentActivityVelrinix activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ArrayList<Bitmap> images = new ArrayList<>();
        images.add(AppState.currentBitmap);
        new SavePagesTask(activity, images, "PDF", "", 2).execute(new String[0]);
        dialog.dismiss();
    }
}
