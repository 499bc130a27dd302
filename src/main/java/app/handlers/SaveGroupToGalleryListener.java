/*
 * On click, shows a blocking progress dialog and runs a GroupExportTask for the named group on a
 * new background thread. The task gets a Handler on the main looper and the progress dialog, then
 * the sheet is dismissed.
 */
package app.handlers;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.velrinix.documentscanner.Velrinix_scanner_activity.MainActivityVelrinix;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import T3.j_2;
import work.GroupExportTask;

public final class SaveGroupToGalleryListener implements View.OnClickListener {
    public final MainActivityVelrinix activity;
    public final String name;
    public final j_2 sheet;

    public SaveGroupToGalleryListener(MainActivityVelrinix  activity, String name, j_2 sheet) {
        this.activity = activity;
        this.name = name;
        this.sheet = sheet;
    }

    @Override
    public void onClick(View v) {
        Log.d("savegallery", "savegrouptogallery");
        MainActivityVelrinix activity = this.activity;
        final ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Please Wait...");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        // The dialog is shown before the task starts, and it cannot be cancelled by the user.
        progressDialog.show();

        // Each click creates a new single-thread executor, whose thread ends after the export.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // Bound to the main looper, so anything the task posts through this handler runs on the UI
        // thread.
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(new GroupExportTask(activity, name, handler, progressDialog, 1));
        // shutdown lets the submitted export finish but blocks further submissions to this
        // executor.
        executor.shutdown();
        this.sheet.dismiss();
    }
}
