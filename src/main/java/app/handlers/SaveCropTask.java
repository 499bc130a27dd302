/*
 * Saves AppState.currentBitmap as an AsyncTask: onPreExecute shows a blocking progress dialog on
 * the UI thread, doInBackground writes the image to a timestamped .jpg in the app's external
 * documents folder and records it in the database, and onPostExecute dismisses the dialog and
 * moves on. groupName is the only hand-off from the background step to onPostExecute, with null
 * meaning nothing was saved. The two type cases do identical work before the post step; type
 * decides only where onPostExecute goes.
 */
package app.handlers;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.velrinix.documentscanner.Velrinix_scanner_activity.GroupDocumentActivityVelrinix;
import com.velrinix.documentscanner.Velrinix_scanner_activity.velrinix_CropDocumentActivityVelrinix;

import ads.signals.AdSignalUtils;
import state.AppState;
import images.BitmapCodec;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

// Saves the current page image and records it in the database; type 0 then opens the group, other types open the editor
public final class SaveCropTask extends AsyncTask {
    /**
     * 0 selects the group-screen exit in onPostExecute; any other value selects the editor route.
     */
    public final int type;
    public final velrinix_CropDocumentActivityVelrinix activity;
    /**
     * Set only when a new group is created, as the date text for its alldocs row.
     */
    public String dateText;
    /**
     * Stays null until doInBackground records a page, so onPostExecute treats null as failure.
     */
    public String groupName;
    /**
     * Created in onPreExecute and dismissed on every onPostExecute path, so onPreExecute must have
     * run first.
     */
    public ProgressDialog progressDialog;
    /**
     * Name under which the page is recorded: "Doc_" followed by the current milliseconds.
     */
    public String sessionName;

    public SaveCropTask(velrinix_CropDocumentActivityVelrinix activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onPreExecute() {
        // Both cases build the same indeterminate, non-cancellable progress dialog.
        switch (this.type) {
            case 0:
                super.onPreExecute();
                this.progressDialog = new ProgressDialog(this.activity);
                this.progressDialog.setIndeterminate(true);
                // Back and outside touches cannot dismiss it while the background work runs.
                this.progressDialog.setCancelable(false);
                this.progressDialog.setCanceledOnTouchOutside(false);
                this.progressDialog.setMessage("Please Wait...");
                this.progressDialog.show();
                return;
            default:
                super.onPreExecute();
                this.progressDialog = new ProgressDialog(this.activity);
                this.progressDialog.setIndeterminate(true);
                this.progressDialog.setCancelable(false);
                this.progressDialog.setCanceledOnTouchOutside(false);
                this.progressDialog.setMessage("Please Wait...");
                this.progressDialog.show();
                return;
        }
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        switch (this.type) {
            case 0:
                // No bitmap means nothing to save; groupName stays null and the user sees the
                // error toast.
                Bitmap bitmap = AppState.currentBitmap;
                if (bitmap == null) {
                    return null;
                }
                byte[] bytes = BitmapCodec.toBytes(bitmap);
                // Named after the current milliseconds: a save at time T becomes T.jpg under the
                // app's documents folder.
                File file = new File(this.activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), System.currentTimeMillis() + ".jpg");
                // On a write failure nothing is recorded, and groupName stays null for
                // onPostExecute.
                try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                    fileOutputStream.write(bytes);
                } catch (IOException e) {
                    e.printStackTrace();
                    return null;
                }
                // Mode "Group" starts a new group: create it, add its alldocs row with this page
                // as firstimage, then add the page. Any other mode appends to
                // GroupDocumentActivityVelrinix.groupName.
                if (AppState.saveMode.equals("Group")) {
                    // The group name, date text and session name are derived from the current time
                    // in the formats given.
                    this.groupName = "DocsScanner" + AppState.formatNow("_ddMMHHmmss");
                    this.dateText = AppState.formatNow("yyyy-MM-dd  hh:mm a");
                    this.sessionName = "Doc_" + System.currentTimeMillis();
                    this.activity.dbHelper.createGroup(this.groupName);
                    // The alldocs row is inserted directly through a writable database, which is
                    // closed right after the insert.
                    SQLiteDatabase writableDatabase = this.activity.dbHelper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("name", this.groupName);
                    values.put("date", this.dateText);
                    values.put("tag", AppState.selectedCategory);
                    // The first image of a new group is the page just written.
                    values.put("firstimage", file.getPath());
                    writableDatabase.insert("alldocs", null, values);
                    writableDatabase.close();
                    this.activity.dbHelper.addGroupDocument(this.groupName, file.getPath(), this.sessionName);
                    return null;
                }
                // Appending relies on the group name having been set by the group screen. This
                // branch writes no alldocs row.
                this.groupName = GroupDocumentActivityVelrinix.groupName;
                this.sessionName = "Doc_" + System.currentTimeMillis();
                // The page row uses the file path written above and the fresh session name.
                this.activity.dbHelper.addGroupDocument(this.groupName, file.getPath(), this.sessionName);
                return null;
            default:
                // Same steps as case 0: a null bitmap check, a write to a millisecond-named .jpg,
                // then create or append.
                Bitmap bitmap2 = AppState.currentBitmap;
                if (bitmap2 == null) {
                    return null;
                }
                byte[] bytes2 = BitmapCodec.toBytes(bitmap2);
                File file2 = new File(this.activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), System.currentTimeMillis() + ".jpg");
                try (FileOutputStream fileOutputStream2 = new FileOutputStream(file2)) {
                    fileOutputStream2.write(bytes2);
                } catch (IOException e2) {
                    e2.printStackTrace();
                    return null;
                }
                // As in case 0, mode "Group" creates a group with its alldocs row; otherwise the
                // page joins GroupDocumentActivityVelrinix.groupName.
                if (AppState.saveMode.equals("Group")) {
                    this.groupName = "DocsScanner" + AppState.formatNow("_ddMMHHmmss");
                    this.dateText = AppState.formatNow("yyyy-MM-dd  hh:mm a");
                    this.sessionName = "Doc_" + System.currentTimeMillis();
                    this.activity.dbHelper.createGroup(this.groupName);
                    SQLiteDatabase writableDatabase = this.activity.dbHelper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("name", this.groupName);
                    values.put("date", this.dateText);
                    values.put("tag", AppState.selectedCategory);
                    values.put("firstimage", file2.getPath());
                    writableDatabase.insert("alldocs", null, values);
                    writableDatabase.close();
                    this.activity.dbHelper.addGroupDocument(this.groupName, file2.getPath(), this.sessionName);
                    return null;
                }
                this.groupName = GroupDocumentActivityVelrinix.groupName;
                this.sessionName = "Doc_" + System.currentTimeMillis();
                this.activity.dbHelper.addGroupDocument(this.groupName, file2.getPath(), this.sessionName);
                return null;
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        // Nothing was saved (no picture, or its file was not written): this screen stays.
        if (this.groupName == null) {
            this.progressDialog.dismiss();
            Toast.makeText(this.activity, "error", Toast.LENGTH_SHORT).show();
            return;
        }
        switch (this.type) {
            case 0:
                super.onPostExecute(obj);
                this.progressDialog.dismiss();
                Intent intent = new Intent(this.activity, GroupDocumentActivityVelrinix.class);
                // activity.groupName is set before the extra is filled, so the intent carries the
                // group just saved to.
                this.activity.groupName = this.groupName;
                this.activity.currentDocName = this.sessionName;
                // The group is sent under the "current_group" extra.
                intent.putExtra("current_group", this.activity.groupName);
                this.activity.startActivity(intent);
                // The next screen is cleared before this screen closes and hands over to the
                // group screen.
                AppState.nextScreen = "";
                this.activity.finish();
                return;
            default:
                super.onPostExecute(obj);
                this.progressDialog.dismiss();
                // The activity gets the saved group and page names, as in case 0, but is not
                // finished here.
                this.activity.groupName = this.groupName;
                this.activity.currentDocName = this.sessionName;
                // nextScreen is set before handleActivityLaunch runs, so it is in place when that
                // call is made.
                AppState.nextScreen = "DocumentEditorActivity_Crop";
                AdSignalUtils.handleActivityLaunch(this.activity);
                return;
        }
    }
}
