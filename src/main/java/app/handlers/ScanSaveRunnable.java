package app.handlers;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;

import images.BitmapCodec;

import com.velrinix.documentscanner.Velrinix_scanner_activity.GroupDocumentActivityVelrinix;
import com.velrinix.documentscanner.Velrinix_scanner_activity.ScannerActivityVelrinix;

import java.io.File;
import java.util.concurrent.ExecutorService;

// Mode 0 saves the scanned page in the background, mode 1 then opens the group on the handler's thread.
public final class ScanSaveRunnable implements Runnable {
    /**
     * Set only by the constructor: 1 from the one-argument form, 0 from the two-argument form.
     */
    public final int mode;
    public final storage.FileStore task;
    public ScanSaveRunnable(storage.FileStore task) {
        this.mode=1;
        this.task = task;
    }

    /**
     * Mode 0 reads the page from state.AppState.croppedBitmap when it runs.
     */
    public ScanSaveRunnable(storage.FileStore task, Bitmap bitmap) {
        this.mode=0;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (this.mode){
            case 0:{
                storage.FileStore task=this.task;
                ScannerActivityVelrinix activity=(ScannerActivityVelrinix) task.activity;
                // When no bitmap is pending, nothing is written or recorded, but the open-group
                // step is still posted.
                Bitmap bitmap= state.AppState.croppedBitmap;


                if (bitmap != null) {
                    byte[] jpegBytes= BitmapCodec.toBytes(bitmap);

                    File outputDir = activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
                    // The page goes into the app's external Documents folder, named by the current
                    // time in milliseconds plus ".jpg".
                    File file = new File(outputDir, System.currentTimeMillis() + ".jpg");


                    // On IOException nothing is recorded: the dialog closes with an error and the
                    // scanner stays open.
                    try (java.io.FileOutputStream fos = new java.io.FileOutputStream(file)) {
                        fos.write(jpegBytes);
                    } catch (java.io.IOException e) {
                        e.printStackTrace();
                        ((Handler) task.handler).post(() -> {
                            ((android.app.Dialog) task.dialog).dismiss();
                            android.widget.Toast.makeText(activity, "error", android.widget.Toast.LENGTH_SHORT).show();
                        });
                        ((ExecutorService) task.executor).shutdown();
                        return;
                    }


                    // "Group" creates a new group and its summary row in alldocs. Any other mode
                    // adds the page to the default group.
                    if(state.AppState.saveMode.equals("Group")) {
                        // The name is "DocsScanner_" followed by day, month, hour, minute and
                        // second, so it changes once per second.
                        task.groupName = "DocsScanner" + state.AppState.formatNow("_ddMMHHmmss");
                        task.dateText = state.AppState.formatNow("yyyy-MM-dd  hh:mm a");
                        task.docLabel = "Doc_" + System.currentTimeMillis();

                        activity.scannerHelper.createGroup((String) task.groupName);
                        SQLiteOpenHelper helper = activity.scannerHelper;
                        String groupName = (String) task.groupName;
                        String dateText = (String) task.dateText;
                        String path = file.getPath();
                        String tag = state.AppState.selectedCategory;
                        // The alldocs row stores the new page's path as the group's first image.
                        // The database is closed right after the insert.
                        SQLiteDatabase db = helper.getWritableDatabase();
                        ContentValues values = new ContentValues();
                        values.put("name", groupName);
                        values.put("date", dateText);
                        values.put("tag", tag);
                        values.put("firstimage", path);
                        db.insert("alldocs", null, values);
                        db.close();
                        activity.scannerHelper.addGroupDocument((String) task.groupName, file.getPath(), (String) task.docLabel);
                    }else{
                        task.groupName = GroupDocumentActivityVelrinix.groupName;
                        task.docLabel = "Doc_" + System.currentTimeMillis();

                        activity.scannerHelper.addGroupDocument((String) task.groupName, file.getPath(), (String) task.docLabel);

                    }
                }

                ((Handler) task.handler).post(new ScanSaveRunnable(task));
                break;
            }
            // Runs on the handler's thread after mode 0. It relies on groupName and docLabel as
            // mode 0 left them.
            default:{
                storage.FileStore task=this.task;
                ScannerActivityVelrinix activity=(ScannerActivityVelrinix) task.activity;

                android.app.Dialog dialog2 = (android.app.Dialog) task.dialog;
                // The dialog may be absent or already closed, so it is dismissed only while
                // showing.
                if (dialog2 != null && dialog2.isShowing()) {
                    ((android.app.Dialog) task.dialog).dismiss();
                }

                activity.modeName = (String) task.groupName;
                activity.label = (String) task.docLabel;

                Intent intent = new Intent(activity, GroupDocumentActivityVelrinix.class);
                intent.putExtra("current_group", activity.modeName);
                activity.startActivity(intent);
                // The current group is cleared only after the intent carrying its name has been
                // built and started.
                state.AppState.currentGroup="";

                // Mode 0 has already finished by the time this runs, so stopping the executor cuts
                // off no save.
                activity.finish();
                ((ExecutorService) task.executor).shutdown();
                break;

            }
        }
    }
}
