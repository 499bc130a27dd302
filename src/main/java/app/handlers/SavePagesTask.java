/*
 * Runs a save or share job off the UI thread in one of four modes, set by the constructor that was
 * called. onPreExecute shows a blocking progress dialog. doInBackground does the work through the
 * calling activity's PDF helpers, or in mode 3 writes the current bitmap to a JPEG and records it
 * in the database. onPostExecute closes the dialog and ends on the UI thread with a toast, a share
 * chooser or the next screen. The mode and the mutable fields obj, format and date carry the state
 * between these steps.
 */
package app.handlers;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import images.BitmapCodec;
import state.AppState;
import ads.signals.AdSignalUtils;
import com.velrinix.documentscanner.R;
import com.velrinix.documentscanner.Velrinix_scanner_activity.GroupDocumentActivityVelrinix;
import com.velrinix.documentscanner.Velrinix_scanner_activity.SavedDocumentPreviewActivityVelrinix;
import com.velrinix.documentscanner.Velrinix_scanner_activity.SavedEditDocumentActivityVelrinix;
import com.velrinix.documentscanner.Velrinix_scanner_activity.velrinix_BaseActivity;
import com.velrinix.documentscanner.Velrinix_scanner_activity.velrinix_CurrentFilterActivityVelrinix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * Extends the raw AsyncTask, so parameters, progress and result are all Object. Every
 * doInBackground path returns null, and results come back through this task's fields instead.
 */
public final class SavePagesTask extends AsyncTask {
    public final velrinix_BaseActivity activity;
    public String date;
    /**
     * In modes 0 to 2 this holds the export format, and only the exact string "PDF" picks the
     * folder path; in mode 3 it is overwritten with the page tag.
     */
    public String format;
    /**
     * Null until onPreExecute builds it, and onPostExecute dismisses it, so the task must be
     * started with execute rather than by calling doInBackground directly.
     */
    public ProgressDialog progressDialog;
    /**
     * A String document name in mode 0 and an ArrayList of pages in modes 1 and 2; in mode 3 it is
     * null until doInBackground stores the group name there.
     */
    public Serializable obj;
    // 0: group save, 1: preview share, 2: edit share, 3: save filtered image
    public final int mode;

    /**
     * Mode 0 keeps the name in obj; format must be non-null because doInBackground calls equals on
     * it.
     */
    public SavePagesTask(GroupDocumentActivityVelrinix activity, String format, String date, String name) {
        this.mode = 0;
        this.activity = activity;
        this.format = format;
        this.date = date;
        this.obj = name;
    }

    /**
     * Meant for modes 1 and 2, with an activity of the matching type for the cast in each branch:
     * mode 0 would cast this list to String and fail, and any value above 2 runs the mode-3 branch
     * and ignores the list.
     */
    public SavePagesTask(velrinix_BaseActivity activity, ArrayList pages, String format, String date, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.obj = pages;
        this.format = format;
        this.date = date;
    }

    /**
     * Mode 3 starts with obj, format and date all null; doInBackground fills them only when a
     * bitmap is written.
     */
    public SavePagesTask(velrinix_CurrentFilterActivityVelrinix activity) {
        this.mode = 3;
        this.activity = activity;
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        // Runs on a background thread; the default branch serves mode 3 and any other unlisted
        // mode.
        switch (this.mode) {
            case 0:
                String name = (String) this.obj;
                GroupDocumentActivityVelrinix activity = (GroupDocumentActivityVelrinix) this.activity;
                // Only the exact, case-sensitive "PDF" takes saveImagesAsPdfInFolder, which gets
                // no date; "pdf" or any other value goes to saveImagesAsPdf with the date and
                // "save".
                if (this.format.equals("PDF")) {
                    activity.saveImagesAsPdfInFolder(name, activity.imageList);
                } else {
                    activity.saveImagesAsPdf(name, activity.imageList, this.date, "save");
                }
                return null;
            case 1:
                ArrayList arrayList = (ArrayList) this.obj;
                SavedDocumentPreviewActivityVelrinix savedDocumentPreviewActivity = (SavedDocumentPreviewActivityVelrinix) this.activity;
                if (this.format.equals("PDF")) {
                    // Modes 1 and 2 use the activity's own groupName, not a name stored in this
                    // task.
                    savedDocumentPreviewActivity.saveImagesAsPdfInFolder(savedDocumentPreviewActivity.groupName, arrayList);
                } else {
                    // onPostExecute later shares Downloads/app_folder/groupName.pdf, so it relies
                    // on this call leaving the PDF there under the same groupName.
                    savedDocumentPreviewActivity.saveImagesAsPdf(savedDocumentPreviewActivity.groupName, arrayList, this.date, "temp");
                }
                return null;
            case 2:
                ArrayList arrayList2 = (ArrayList) this.obj;
                SavedEditDocumentActivityVelrinix savedEditDocumentActivity = (SavedEditDocumentActivityVelrinix) this.activity;
                if (this.format.equals("PDF")) {
                    savedEditDocumentActivity.saveImagesAsPdfInFolder(savedEditDocumentActivity.groupName, arrayList2);
                } else {
                    savedEditDocumentActivity.saveImagesAsPdf(savedEditDocumentActivity.groupName, arrayList2, this.date, "temp");
                }
                return null;
            default:
                // Mode 3 ignores its parameters and saves AppState.currentBitmap. If that is null,
                // nothing is written and obj and format stay null; onPostExecute then shows an
                // error and the screen stays.
                velrinix_CurrentFilterActivityVelrinix filterActivity = (velrinix_CurrentFilterActivityVelrinix) this.activity;
                Bitmap bitmap = AppState.currentBitmap;
                if (bitmap != null) {
                    byte[] imageBytes = BitmapCodec.toBytes(bitmap);
                    // The file goes in the app-specific Documents folder and is named by the
                    // current time in milliseconds, so a reading of 12345 gives "12345.jpg".
                    File file = new File(filterActivity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), System.currentTimeMillis() + ".jpg");
                    try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                        fileOutputStream.write(imageBytes);
                    } catch (IOException e) {
                        // On a write failure nothing is recorded, and obj stays null.
                        e.printStackTrace();
                        return null;
                    }
                    // saveMode must be non-null, and any value other than exactly "Group" adds the
                    // page to the current group instead of creating a new one.
                    if (AppState.saveMode.equals("Group")) {
                        this.obj = "DocsScanner" + AppState.formatNow("_ddMMHHmmss");
                        this.date = AppState.formatNow("yyyy-MM-dd  hh:mm a");
                        // format is reused here as the image tag "Doc_<millis>", not a file
                        // format. onPostExecute passes it on as currentDocName.
                        this.format = "Doc_" + System.currentTimeMillis();
                        // Steps run in this order: create the group, insert its alldocs row with
                        // the new file as firstimage, close the database, then add the page to the
                        // group under the tag held in format.
                        filterActivity.dbHelper.createGroup((String) this.obj);
                        SQLiteDatabase writableDatabase = filterActivity.dbHelper.getWritableDatabase();
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("name", (String) this.obj);
                        contentValues.put("date", this.date);
                        contentValues.put("tag", AppState.selectedCategory);
                        contentValues.put("firstimage", file.getPath());
                        writableDatabase.insert("alldocs", null, contentValues);
                        writableDatabase.close();
                        filterActivity.dbHelper.addGroupDocument((String) this.obj, file.getPath(), this.format);
                    } else {
                        // Reads the static groupName of GroupDocumentActivityVelrinix, so the page
                        // joins whichever group that field last held.
                        this.obj = GroupDocumentActivityVelrinix.groupName;
                        this.format = "Doc_" + System.currentTimeMillis();
                        filterActivity.dbHelper.addGroupDocument((String) this.obj, file.getPath(), this.format);
                    }
                }
                // Reached both after a save and when currentBitmap was null; only obj tells the
                // two apart.
                return null;
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        switch (this.mode) {
            case 0:
                super.onPostExecute(obj);
                this.progressDialog.dismiss();
                GroupDocumentActivityVelrinix activity = (GroupDocumentActivityVelrinix) this.activity;
                // The toast appears whenever the task completes, because doInBackground reports
                // nothing back for mode 0.
                Toast.makeText(activity, "Save Successfully", Toast.LENGTH_SHORT).show();
                return;
            case 1:
                super.onPostExecute(obj);
                String absolutePath = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
                SavedDocumentPreviewActivityVelrinix savedDocumentPreviewActivity = (SavedDocumentPreviewActivityVelrinix) this.activity;
                // The shared path joins the public Downloads directory, the app_folder string and
                // groupName, so groupName "Receipts" gives Downloads/app_folder/Receipts.pdf,
                // which getFileUri wraps.
                Uri uriFileUri = velrinix_BaseActivity.getFileUri(savedDocumentPreviewActivity, absolutePath + "/" + savedDocumentPreviewActivity.getResources().getString(R.string.app_folder) + "/" + savedDocumentPreviewActivity.groupName + ".pdf");
                Intent intent2 = new Intent();
                intent2.setAction(Intent.ACTION_SEND);
                intent2.setType("application/pdf");
                intent2.putExtra(Intent.EXTRA_STREAM, uriFileUri);
                intent2.putExtra(Intent.EXTRA_TEXT, "");
                // The read-permission flag lets the app picked in the chooser open the URI.
                intent2.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Intent intentCreateChooser = Intent.createChooser(intent2, null);
                // Dismissed only if it is still showing, and before the chooser starts.
                if (this.progressDialog.isShowing()) {
                    this.progressDialog.dismiss();
                }
                savedDocumentPreviewActivity.startActivity(intentCreateChooser);
                return;
            case 2:
                super.onPostExecute(obj);
                String absolutePath2 = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
                SavedEditDocumentActivityVelrinix savedEditDocumentActivity = (SavedEditDocumentActivityVelrinix) this.activity;
                Uri uriFileUri2 = velrinix_BaseActivity.getFileUri(savedEditDocumentActivity, absolutePath2 + "/" + savedEditDocumentActivity.getResources().getString(R.string.app_folder) + "/" + savedEditDocumentActivity.groupName + ".pdf");
                Intent intent3 = new Intent();
                intent3.setAction(Intent.ACTION_SEND);
                intent3.setType("application/pdf");
                intent3.putExtra(Intent.EXTRA_STREAM, uriFileUri2);
                intent3.putExtra(Intent.EXTRA_TEXT, "");
                intent3.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Intent intentCreateChooser2 = Intent.createChooser(intent3, null);
                if (this.progressDialog.isShowing()) {
                    this.progressDialog.dismiss();
                }
                savedEditDocumentActivity.startActivity(intentCreateChooser2);
                return;
            default:
                super.onPostExecute(obj);
                // Dismissed before obj is checked, so the dialog also closes on the error path.
                this.progressDialog.dismiss();
                velrinix_CurrentFilterActivityVelrinix filterActivity = (velrinix_CurrentFilterActivityVelrinix) this.activity;
                // Nothing was saved (no picture, or its file was not written): this screen stays.
                if (this.obj == null) {
                    Toast.makeText(filterActivity, "error", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The group name and tag go onto the activity, and nextScreen is set, before
                // handleActivityLaunch is called, so they are in place for whatever that call
                // starts.
                filterActivity.groupName = (String) this.obj;
                filterActivity.currentDocName = this.format;
                AppState.nextScreen = "SavedDocumentActivity";
                AdSignalUtils.handleActivityLaunch(filterActivity);
                return;
        }
    }

    @Override
    public final void onPreExecute() {
        // Runs on the UI thread before doInBackground. Modes 0 to 2 differ only in the activity
        // cast, while mode 3 shows "Processing..." instead of "Please Wait...".
        switch (this.mode) {
            case 0:
                super.onPreExecute();
                this.progressDialog = new ProgressDialog((GroupDocumentActivityVelrinix) this.activity);
                this.progressDialog.setIndeterminate(true);
                this.progressDialog.setMessage("Please Wait...");
                // Neither back nor an outside tap closes the dialog, so it stays until
                // onPostExecute dismisses it.
                this.progressDialog.setCancelable(false);
                this.progressDialog.setCanceledOnTouchOutside(false);
                this.progressDialog.show();
                return;
            case 1:
                super.onPreExecute();
                this.progressDialog = new ProgressDialog((SavedDocumentPreviewActivityVelrinix) this.activity);
                this.progressDialog.setIndeterminate(true);
                this.progressDialog.setMessage("Please Wait...");
                this.progressDialog.setCancelable(false);
                this.progressDialog.setCanceledOnTouchOutside(false);
                this.progressDialog.show();
                return;
            case 2:
                super.onPreExecute();
                this.progressDialog = new ProgressDialog((SavedEditDocumentActivityVelrinix) this.activity);
                this.progressDialog.setIndeterminate(true);
                this.progressDialog.setMessage("Please Wait...");
                this.progressDialog.setCancelable(false);
                this.progressDialog.setCanceledOnTouchOutside(false);
                this.progressDialog.show();
                return;
            default:
                super.onPreExecute();
                this.progressDialog = new ProgressDialog((velrinix_CurrentFilterActivityVelrinix) this.activity);
                this.progressDialog.setIndeterminate(true);
                this.progressDialog.setCancelable(false);
                this.progressDialog.setCanceledOnTouchOutside(false);
                this.progressDialog.setMessage("Processing...");
                this.progressDialog.show();
                return;
        }
    }
}
