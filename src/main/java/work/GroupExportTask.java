/*
 * Decodes each stored page of the named group and inserts it into the gallery, then posts the
 * dialog dismissal and a count toast through the given handler.
 */
package work;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.widget.Toast;

import com.velrinix.documentscanner.Velrinix_scanner_activity.MainActivityVelrinix;

import images.BitmapCodec;
import model.DocumentItem;

/**
 * Saves every page of a document into the gallery, then says how many were saved.
 */
public final class GroupExportTask implements Runnable {
    public final MainActivityVelrinix activity;
    public final String name;
    public final Handler handler;
    public final ProgressDialog progressDialog;
    public final int kind;

    public GroupExportTask(MainActivityVelrinix activity, String name, Handler handler, ProgressDialog progressDialog, int kind) {
        this.activity = activity;
        this.name = name;
        this.handler = handler;
        this.progressDialog = progressDialog;
        this.kind = kind;
    }

    @Override
    public void run() {
        int saved = 0;
        for (DocumentItem page : activity.dbHelper.getGroupDocuments(name)) {
            Bitmap bitmap = BitmapFactory.decodeFile(page.imagePath);
            // A file that cannot be decoded, or a gallery write that fails, is skipped and not
            // counted: five pages with one missing file report 4 saved.
            if (bitmap != null && BitmapCodec.saveBitmap(activity, bitmap) != null) {
                saved++;
            }
        }
        // A lambda can capture only an effectively final local, so the changing counter is copied
        // first.
        int count = saved;
        handler.post(() -> {
            progressDialog.dismiss();
            Toast.makeText(activity, count + " pages saved to gallery", Toast.LENGTH_SHORT).show();
        });
    }
}
