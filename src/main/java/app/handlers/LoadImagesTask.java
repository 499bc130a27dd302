/*
 * Turns the stored page images of one named group document into a PDF off the main thread.
 * onPreExecute shows a blocking progress dialog. doInBackground looks the group up through the
 * activity's database helper, decodes each image file and asks the activity to save the pages as a
 * PDF. onPostExecute then points the activity at the saved file and dismisses the dialog, with the
 * success flag carrying the outcome between the two steps.
 */
package app.handlers;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Environment;

import model.DocumentItem;
import app.scanner.TaskRunnable;
import state.AppState;
import ads.signals.AdSignalUtils;
import com.velrinix.documentscanner.R;
import com.velrinix.documentscanner.Velrinix_scanner_activity.GroupDocumentActivityVelrinix;
import com.velrinix.documentscanner.Velrinix_scanner_activity.velrinix_BaseActivity;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class LoadImagesTask extends AsyncTask {
    public final GroupDocumentActivityVelrinix activity;
    public ProgressDialog progressDialog;
    public final String documentName;
    public boolean success = false;

    public LoadImagesTask(GroupDocumentActivityVelrinix activity, String documentName) {
        this.activity = activity;
        this.documentName = documentName;
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        // Spaces are stripped only for the lookup key, so "My Scan" is queried as "MyScan" while
        // the PDF below keeps the name "My Scan".
        ArrayList itemsByName = this.activity.dbHelper.getGroupDocuments(this.documentName.replace(" ", ""));
        ArrayList pages = new ArrayList();
        Iterator it = itemsByName.iterator();
        while (it.hasNext()) {
            DocumentItem documentItem = (DocumentItem) it.next();
            // try-with-resources closes each stream; an IOException, such as a missing file, skips
            // that item and the loop goes on.
            try (FileInputStream stream = new FileInputStream(documentItem.imagePath)) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                pages.add(BitmapFactory.decodeStream(stream, null, options));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (pages.size() > 0) {
            this.success = true;
            this.activity.saveImagesAsPdfInFolder(this.documentName, pages);
        } else {
            // Nothing was added, so a TaskRunnable is posted to the UI thread instead of saving,
            // and success stays false.
            this.activity.runOnUiThread(new TaskRunnable(22, this));
        }
        return null;
    }

    @Override
    public final void onPostExecute(Object obj) {
        super.onPostExecute(obj);
        if (this.success) {
            String absolutePath = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
            // Rebuilds the file location as Downloads/<app_folder>/<documentName>.pdf and stores
            // its URI and title on the activity before AppState.nextScreen is set and
            // handleActivityLaunch is called.
            this.activity.pdfPath = velrinix_BaseActivity.getFileUri(this.activity, absolutePath + "/" + this.activity.getResources().getString(R.string.app_folder) + "/" + this.documentName + ".pdf");
            this.activity.documentTitle = this.documentName;
            AppState.nextScreen = "PDFViewerActivity2";
            AdSignalUtils.handleActivityLaunch(this.activity);
        }
        // Runs whether or not saving happened; AsyncTask calls onPreExecute before this, so the
        // dialog exists here.
        this.progressDialog.dismiss();
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        this.progressDialog = new ProgressDialog(this.activity);
        this.progressDialog.setIndeterminate(true);
        this.progressDialog.setMessage("Please Wait...");
        this.progressDialog.setCancelable(false);
        this.progressDialog.setCanceledOnTouchOutside(false);
        this.progressDialog.show();
    }
}
