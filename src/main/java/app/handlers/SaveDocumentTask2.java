package app.handlers;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import images.BitmapCodec;
import state.AppState;
import ads.signals.AdSignalUtils;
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
 * Background save or share task with four modes. The four-argument constructor always gives mode
 * 0, the list constructor takes the mode from its argument, and the filter constructor gives mode
 * 3. The mode fixes which activity type this.activity is cast to.
 */
public final class SaveDocumentTask2 extends AsyncTask {
    public final velrinix_BaseActivity activity;
    public String date;
    public String format;
    public ProgressDialog progressDialog;
    /**
     * obj holds a document name String in mode 0 and a page list in modes 1 and 2. In mode 3 it is
     * filled with the new document name during doInBackground.
     */
    public Serializable obj;
    // 0: group save, 1: preview share, 2: edit share, 3: save filtered image
    public final int mode;

    public SaveDocumentTask2(GroupDocumentActivityVelrinix activity, String str, String str2, String str3) {
        this.mode = 0;
        this.activity = activity;
        this.format = str;
        this.date = str2;
        this.obj = str3;
    }

    public SaveDocumentTask2(velrinix_BaseActivity activity, ArrayList arrayList, String str, String str2, int i) {
        this.mode = i;
        this.activity = activity;
        this.obj = arrayList;
        this.format = str;
        this.date = str2;
    }

    public SaveDocumentTask2(velrinix_CurrentFilterActivityVelrinix activity) {
        this.mode = 3;
        this.activity = activity;
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        switch (this.mode) {
            case 0:
                String[] strArr = (String[]) objArr;
                String str = (String) this.obj;
                GroupDocumentActivityVelrinix activity = (GroupDocumentActivityVelrinix) this.activity;
                // Only the exact, case-sensitive value "PDF" writes to the folder. Any other value
                // goes through saveImagesAsPdf with the date and the "save" tag, while modes 1 and
                // 2 pass "temp".
                if (this.format.equals("PDF")) {
                    activity.saveImagesAsPdfInFolder(str, activity.imageList);
                } else {
                    activity.saveImagesAsPdf(str, activity.imageList, this.date, "save");
                }
                return null;
            case 1:
                String[] strArr2 = (String[]) objArr;
                ArrayList arrayList = (ArrayList) this.obj;
                SavedDocumentPreviewActivityVelrinix savedDocumentPreviewActivity = (SavedDocumentPreviewActivityVelrinix) this.activity;
                if (this.format.equals("PDF")) {
                    // Modes 1 and 2 use the activity's own groupName, not a name stored in this
                    // task.
                    savedDocumentPreviewActivity.saveImagesAsPdfInFolder(savedDocumentPreviewActivity.groupName, arrayList);
                } else {
                    savedDocumentPreviewActivity.saveImagesAsPdf(savedDocumentPreviewActivity.groupName, arrayList, this.date, "temp");
                }
                return null;
            case 2:
                String[] strArr3 = (String[]) objArr;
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
                Bitmap[] bitmapArr = (Bitmap[]) objArr;
                velrinix_CurrentFilterActivityVelrinix activity2 = (velrinix_CurrentFilterActivityVelrinix) this.activity;
                Bitmap bitmap = AppState.currentBitmap;
                if (bitmap != null) {
                    byte[] imageBytes = BitmapCodec.toBytes(bitmap);
                    // The file name is the current time in milliseconds plus ".jpg", under the
                    // app-specific Documents directory.
                    File file = new File(activity2.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), System.currentTimeMillis() + ".jpg");
                    try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                        fileOutputStream.write(imageBytes);
                    } catch (IOException e) {
                        // On a write failure nothing is recorded, and obj stays null.
                        e.printStackTrace();
                        return null;
                    }
                    // "Group" creates a new document: group table, then alldocs row, then image
                    // row. Any other type appends the image to the default document name instead.
                    if (AppState.saveMode.equals("Group")) {
                        // The name becomes "DocsScanner_" followed by ten digits for day, month,
                        // hour, minute and second.
                        String formatTimestamp = AppState.formatNow("_ddMMHHmmss");
                        this.obj = "DocsScanner" + formatTimestamp;
                        this.date = AppState.formatNow("yyyy-MM-dd  hh:mm a");
                        StringBuilder sb = new StringBuilder();
                        sb.append("Doc_");
                        sb.append(System.currentTimeMillis());
                        // format is reused here as the image tag "Doc_<millis>", not a file
                        // format. onPostExecute passes it on as currentDocName.
                        this.format = sb.toString();
                        // The group table is created before the alldocs and image rows that
                        // reference this name.
                        activity2.dbHelper.createGroup((String) this.obj);
                        SQLiteOpenHelper sQLiteOpenHelper = activity2.dbHelper;
                        String str2 = (String) this.obj;
                        String str3 = this.date;
                        String path = file.getPath();
                        String str4 = AppState.selectedCategory;
                        SQLiteDatabase writableDatabase = sQLiteOpenHelper.getWritableDatabase();
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("name", str2);
                        contentValues.put("date", str3);
                        contentValues.put("tag", str4);
                        // firstimage records this image's path, since it is the first page of the
                        // new document.
                        contentValues.put("firstimage", path);
                        writableDatabase.insert("alldocs", null, contentValues);
                        writableDatabase.close();
                        activity2.dbHelper.addGroupDocument((String) this.obj, file.getPath(), this.format);
                    } else {
                        this.obj = GroupDocumentActivityVelrinix.groupName;
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append("Doc_");
                        sb2.append(System.currentTimeMillis());
                        this.format = sb2.toString();
                        activity2.dbHelper.addGroupDocument((String) this.obj, file.getPath(), this.format);
                    }
                }
                return null;
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        switch (this.mode) {
            case 0:
                String saveResult = (String) obj;
                super.onPostExecute(saveResult);
                this.progressDialog.dismiss();
                GroupDocumentActivityVelrinix activity = (GroupDocumentActivityVelrinix) this.activity;
                Toast.makeText(activity, "Save Successfully", Toast.LENGTH_SHORT).show();
                return;
            case 1:
                String previewResult = (String) obj;
                super.onPostExecute(previewResult);
                String absolutePath = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
                SavedDocumentPreviewActivityVelrinix savedDocumentPreviewActivity = (SavedDocumentPreviewActivityVelrinix) this.activity;
                Uri uriFileUri = velrinix_BaseActivity.getFileUri(savedDocumentPreviewActivity, absolutePath + "/" + savedDocumentPreviewActivity.getResources().getString(2131951656) + "/" + savedDocumentPreviewActivity.groupName + ".pdf");
                Intent intent2 = new Intent();
                intent2.setAction("android.intent.action.SEND");
                intent2.setType("application/pdf");
                intent2.putExtra("android.intent.extra.STREAM", uriFileUri);
                intent2.putExtra("android.intent.extra.TEXT", "");
                // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, so the receiving app may read the
                // shared file URI.
                intent2.setFlags(1);
                Intent intentCreateChooser = Intent.createChooser(intent2, null);
                // Modes 1 and 2 check isShowing before dismissing, while modes 0 and 3 dismiss
                // unconditionally.
                if (this.progressDialog.isShowing()) {
                    this.progressDialog.dismiss();
                }
                savedDocumentPreviewActivity.startActivity(intentCreateChooser);
                return;
            case 2:
                String editResult = (String) obj;
                super.onPostExecute(editResult);
                String absolutePath2 = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
                SavedEditDocumentActivityVelrinix savedEditDocumentActivity = (SavedEditDocumentActivityVelrinix) this.activity;
                Uri uriFileUri2 = velrinix_BaseActivity.getFileUri(savedEditDocumentActivity, absolutePath2 + "/" + savedEditDocumentActivity.getResources().getString(2131951656) + "/" + savedEditDocumentActivity.groupName + ".pdf");
                Intent intent3 = new Intent();
                intent3.setAction("android.intent.action.SEND");
                intent3.setType("application/pdf");
                intent3.putExtra("android.intent.extra.STREAM", uriFileUri2);
                intent3.putExtra("android.intent.extra.TEXT", "");
                intent3.setFlags(1);
                Intent intentCreateChooser2 = Intent.createChooser(intent3, null);
                if (this.progressDialog.isShowing()) {
                    this.progressDialog.dismiss();
                }
                savedEditDocumentActivity.startActivity(intentCreateChooser2);
                return;
            default:
                // doInBackground returns null, so this cast is of null and does not throw.
                Bitmap bitmap = (Bitmap) obj;
                super.onPostExecute(bitmap);
                this.progressDialog.dismiss();
                velrinix_CurrentFilterActivityVelrinix velrinix_currentfilteractivityzeehik = (velrinix_CurrentFilterActivityVelrinix) this.activity;
                // Nothing was saved (no picture, or its file was not written): this screen stays.
                if (this.obj == null) {
                    Toast.makeText(velrinix_currentfilteractivityzeehik, "error", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Hands the name and tag produced in doInBackground to the filter activity before
                // launching the saved-document screen.
                velrinix_currentfilteractivityzeehik.groupName = (String) this.obj;
                velrinix_currentfilteractivityzeehik.currentDocName = this.format;
                AppState.nextScreen = "SavedDocumentActivity";
                AdSignalUtils.handleActivityLaunch(velrinix_currentfilteractivityzeehik);
                return;
        }
    }

    @Override
    public final void onPreExecute() {
        switch (this.mode) {
            case 0:
                super.onPreExecute();
                this.progressDialog = new ProgressDialog((GroupDocumentActivityVelrinix) this.activity);
                this.progressDialog.setIndeterminate(true);
                this.progressDialog.setMessage("Please Wait...");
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
                // Mode 3 shows "Processing..." where the other modes show "Please Wait...".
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
