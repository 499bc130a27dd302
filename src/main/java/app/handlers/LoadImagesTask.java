package app.handlers;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Environment;

import database.DocumentRepository;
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

/**
 * Loads every stored image for a document and builds a PDF from them. The viewer opens only if at
 * least one file could be opened.
 */
public final class LoadImagesTask extends AsyncTask {
    public final GroupDocumentActivityVelrinix activity;
    public ProgressDialog progressDialog;
    public final String documentName;
    public boolean success = false;

    public LoadImagesTask(GroupDocumentActivityVelrinix activity, String str) {
        this.activity = activity;
        this.documentName = str;
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        String[] strArr = (String[]) objArr;
        new ArrayList().clear();
        GroupDocumentActivityVelrinix activity2 = this.activity;
        DocumentRepository documentRepository = activity2.dbHelper;
        // Spaces are stripped only for the repository lookup; the PDF file and title keep the
        // original name. For example, "My Doc" is looked up as "MyDoc" but saved as "My Doc.pdf".
        ArrayList itemsByName = documentRepository.getGroupDocuments(this.documentName.replace(" ", ""));
        ArrayList arrayList = new ArrayList();
        Iterator it2 = itemsByName.iterator();
        while (it2.hasNext()) {
            DocumentItem documentItem = (DocumentItem) it2.next();
            try (FileInputStream stream = new FileInputStream(documentItem.imagePath)) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // ARGB_8888 decodes each page at full colour depth, four bytes per pixel.
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                arrayList.add(BitmapFactory.decodeStream(stream, null, options));
            } catch (IOException e) {
                // A file that cannot be opened is skipped, and the remaining pages are still used.
                e.printStackTrace();
            }
        }
        // success is set here on the worker thread and read later in onPostExecute on the UI
        // thread to decide whether to open the viewer.
        if (arrayList.size() > 0) {
            this.success = true;
            activity2.saveImagesAsPdfInFolder(this.documentName, arrayList);
        } else {
            // With no images, TaskRunnable code 22 runs on the UI thread and no PDF is written.
            activity2.runOnUiThread(new TaskRunnable(22, this));
        }
        return null;
    }

    @Override
    public final void onPostExecute(Object obj) {
        super.onPostExecute((String) obj);
        if (this.success) {
            String absolutePath = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
            GroupDocumentActivityVelrinix activity2 = this.activity;
            activity2.pdfPath = velrinix_BaseActivity.getFileUri(activity2, absolutePath + "/" + activity2.getResources().getString(R.string.app_folder) + "/" + this.documentName + ".pdf");
            activity2.documentTitle = this.documentName;
            AppState.nextScreen = "PDFViewerActivity2";
            AdSignalUtils.handleActivityLaunch(activity2);
        }
        // The dialog is dismissed whether or not the PDF was built.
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
