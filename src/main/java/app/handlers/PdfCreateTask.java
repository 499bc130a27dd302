/*
 * Saves a supplied list of pages as a named PDF on a background thread for one of two activities,
 * chosen by mode. onPreExecute shows a non-cancelable progress dialog, doInBackground casts the
 * activity and calls its saveImagesAsPdfInFolder, and onPostExecute stores the PDF's URI and title
 * on that activity. It then sets AppState.nextScreen to a viewer name and calls
 * AdSignalUtils.handleActivityLaunch. The activity passed in has to match mode, since each step
 * casts it to the type mode selects.
 */
package app.handlers;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Environment;

import state.AppState;
import ads.signals.AdSignalUtils;
import com.velrinix.documentscanner.R;
import com.velrinix.documentscanner.Velrinix_scanner_activity.SavedDocumentPreviewActivityVelrinix;
import com.velrinix.documentscanner.Velrinix_scanner_activity.SavedEditDocumentActivityVelrinix;
import com.velrinix.documentscanner.Velrinix_scanner_activity.velrinix_BaseActivity;

import java.util.ArrayList;

public final class PdfCreateTask extends AsyncTask {
    public final velrinix_BaseActivity activity;
    public ProgressDialog progressDialog;
    public final String name;
    public final ArrayList pages;
    // 0: preview activity, otherwise edit activity
    public final int mode;

    /**
     * name serves both as the PDF file name and as the pdfTitle stored after saving.
     */
    public PdfCreateTask(velrinix_BaseActivity activity, ArrayList pages, String name, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.pages = pages;
        this.name = name;
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        // Mode 0 casts to the preview activity; any other value, such as 1 or -1, casts to the
        // edit activity, and an activity of the wrong type throws ClassCastException here.
        switch (this.mode) {
            case 0:
                ((SavedDocumentPreviewActivityVelrinix) this.activity)
                        .saveImagesAsPdfInFolder(this.name, this.pages);
                break;
            default:
                ((SavedEditDocumentActivityVelrinix) this.activity)
                        .saveImagesAsPdfInFolder(this.name, this.pages);
                break;
        }
        return null;
    }

    @Override
    public final void onPostExecute(Object obj) {
        switch (this.mode) {
            case 0:
                super.onPostExecute(obj);
                SavedDocumentPreviewActivityVelrinix savedDocumentPreviewActivity =
                        (SavedDocumentPreviewActivityVelrinix) this.activity;
                // doInBackground returns null, so the path is rebuilt from Downloads, the
                // app_folder string and name; for name "Invoice" it ends in
                // <app_folder>/Invoice.pdf.
                String absolutePath = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
                savedDocumentPreviewActivity.pdfPath =
                        velrinix_BaseActivity.getFileUri(savedDocumentPreviewActivity, absolutePath + "/" + savedDocumentPreviewActivity.getResources().getString(R.string.app_folder) + "/" + this.name + ".pdf");
                this.progressDialog.dismiss();
                savedDocumentPreviewActivity.pdfTitle = this.name;
                // This value is what separates the preview branch from the edit branch, and it is
                // set before handleActivityLaunch is called.
                AppState.nextScreen = "PDFViewerActivity_Preview";
                AdSignalUtils.handleActivityLaunch(savedDocumentPreviewActivity);
                return;
            default:
                super.onPostExecute(obj);
                SavedEditDocumentActivityVelrinix savedEditDocumentActivity =
                        (SavedEditDocumentActivityVelrinix) this.activity;
                String absolutePath2 = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
                savedEditDocumentActivity.pdfPath =
                        velrinix_BaseActivity.getFileUri(savedEditDocumentActivity, absolutePath2 + "/" + savedEditDocumentActivity.getResources().getString(R.string.app_folder) + "/" + this.name + ".pdf");
                this.progressDialog.dismiss();
                savedEditDocumentActivity.pdfTitle = this.name;
                // Edit-mode counterpart of the preview branch, naming PDFViewerActivity as the
                // next screen.
                AppState.nextScreen = "PDFViewerActivity";
                AdSignalUtils.handleActivityLaunch(savedEditDocumentActivity);
                return;
        }
    }

    @Override
    public final void onPreExecute() {
        switch (this.mode) {
            case 0:
                super.onPreExecute();
                // Both branches build the same dialog; the cast only requires the activity to be
                // the preview type when mode is 0.
                this.progressDialog = new ProgressDialog((SavedDocumentPreviewActivityVelrinix) this.activity);
                this.progressDialog.setIndeterminate(true);
                this.progressDialog.setMessage("Please Wait...");
                this.progressDialog.setCancelable(false);
                this.progressDialog.setCanceledOnTouchOutside(false);
                this.progressDialog.show();
                return;
            default:
                super.onPreExecute();
                this.progressDialog = new ProgressDialog((SavedEditDocumentActivityVelrinix) this.activity);
                this.progressDialog.setIndeterminate(true);
                this.progressDialog.setMessage("Please Wait...");
                this.progressDialog.setCancelable(false);
                this.progressDialog.setCanceledOnTouchOutside(false);
                this.progressDialog.show();
                return;
        }
    }
}
