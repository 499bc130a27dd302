/*
 * Both modes share one ScanSaveState holding the scanner activity, progress dialog, handler and
 * executor; mode 0 leaves groupName and docLabel there for mode 1 to read. Mode 0 writes the bytes
 * from BitmapCodec.toBytes to a .jpg named by the current millis in the app's external Documents
 * folder, records it in the database and posts a mode 1 instance to the handler. Mode 1 closes the
 * dialog, opens the group screen, finishes the scanner and shuts the executor down.
 */
package app.handlers;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.Toast;

import images.BitmapCodec;
import state.AppState;
import storage.ScanSaveState;

import com.velrinix.documentscanner.Velrinix_scanner_activity.GroupDocumentActivityVelrinix;
import com.velrinix.documentscanner.Velrinix_scanner_activity.ScannerActivityVelrinix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

// Mode 0 saves the scanned page in the background, mode 1 then opens the group on the handler's thread.
public final class ScanSaveRunnable implements Runnable {
    public final int mode;
    public final ScanSaveState task;
    /**
     * Builds the open step; mode 0 posts one of these when it is done.
     */
    public ScanSaveRunnable(ScanSaveState task) {
        this.mode=1;
        this.task = task;
    }

    /**
     * Mode 0 reads the page from AppState.croppedBitmap when it runs.
     */
    public ScanSaveRunnable(ScanSaveState task, Bitmap bitmap) {
        this.mode=0;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (this.mode){
            case 0:{
                ScannerActivityVelrinix activity = task.activity;
                Bitmap bitmap = AppState.croppedBitmap;


                // With no cropped bitmap nothing is saved, yet mode 1 is still posted and opens
                // whatever groupName the state already holds.
                if (bitmap != null) {
                    byte[] jpegBytes= BitmapCodec.toBytes(bitmap);

                    File outputDir = activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
                    File file = new File(outputDir, System.currentTimeMillis() + ".jpg");


                    // On IOException nothing is recorded: the dialog closes with an error and the
                    // scanner stays open.
                    try (FileOutputStream fos = new FileOutputStream(file)) {
                        fos.write(jpegBytes);
                    } catch (IOException e) {
                        e.printStackTrace();
                        // This path posts no mode 1 step, so it dismisses the dialog and shuts the
                        // executor down itself.
                        task.handler.post(() -> {
                            task.dialog.dismiss();
                            Toast.makeText(activity, "error", Toast.LENGTH_SHORT).show();
                        });
                        task.executor.shutdown();
                        return;
                    }


                    if(AppState.saveMode.equals("Group")) {
                        // The name is "DocsScanner" plus an underscore and ten digits for day,
                        // month, hour, minute and second.
                        task.groupName = "DocsScanner" + AppState.formatNow("_ddMMHHmmss");
                        task.dateText = AppState.formatNow("yyyy-MM-dd  hh:mm a");
                        task.docLabel = "Doc_" + System.currentTimeMillis();

                        // The group is created through the repository, then an alldocs row is
                        // inserted with this image as firstimage and the selected category as tag,
                        // and last the image is added as the group's first document.
                        activity.dbHelper.createGroup(task.groupName);
                        SQLiteDatabase db = activity.dbHelper.getWritableDatabase();
                        ContentValues values = new ContentValues();
                        values.put("name", task.groupName);
                        values.put("date", task.dateText);
                        values.put("tag", AppState.selectedCategory);
                        values.put("firstimage", file.getPath());
                        db.insert("alldocs", null, values);
                        db.close();
                        activity.dbHelper.addGroupDocument(task.groupName, file.getPath(), task.docLabel);
                    }else{
                        // Otherwise the page joins the group open in
                        // GroupDocumentActivityVelrinix; dateText is left unchanged.
                        task.groupName = GroupDocumentActivityVelrinix.groupName;
                        task.docLabel = "Doc_" + System.currentTimeMillis();

                        activity.dbHelper.addGroupDocument(task.groupName, file.getPath(), task.docLabel);

                    }
                }

                task.handler.post(new ScanSaveRunnable(task));
                break;
            }
            default:{
                ScannerActivityVelrinix activity = task.activity;

                Dialog dialog = task.dialog;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

                activity.groupName = task.groupName;
                activity.currentDocName = task.docLabel;

                Intent intent = new Intent(activity, GroupDocumentActivityVelrinix.class);
                intent.putExtra("current_group", activity.groupName);
                activity.startActivity(intent);
                // The shared current group is cleared once its name travels in the intent's
                // current_group extra.
                AppState.currentGroup="";

                activity.finish();
                task.executor.shutdown();
                break;

            }
        }
    }
}
