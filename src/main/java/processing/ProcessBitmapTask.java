/*
 * Turns the scanner's static book pages into one new document, then hands control back through the
 * context's handler. Each page is written as a JPEG under the app's documents folder and recorded
 * both as a group page and as a scanned item. The document row comes last, with the first written
 * file as its cover.
 */
package processing;

import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import com.velrinix.documentscanner.Velrinix_scanner_activity.ScannerActivityVelrinix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import ads.signals.AdSignalUtils;
import images.BitmapCodec;
import model.ScanItem;
import state.AppState;

/**
 * A book spread (kind 16): its two halves, kept in the scanner's book pages, are saved as the pages
 * of a new document; then the saved pages open through the scanner's receiver.
 */
public final class ProcessBitmapTask implements Runnable {
    public final ProcessingContext context;
    public final int kind;
    public final Bitmap[] bitmaps;

    public ProcessBitmapTask(ProcessingContext context, int kind, Bitmap[] bitmaps) {
        this.context = context;
        this.kind = kind;
        this.bitmaps = bitmaps;
    }

    @Override
    public void run() {
        ScannerActivityVelrinix activity = context.activity;
        // The suffix adds day, month, hour, minute and second as ten digits after an underscore.
        String group = "DocsScanner" + AppState.formatNow("_ddMMHHmmss");
        activity.dbHelper.createGroup(group);
        // scannedPages is rebuilt from scratch, so its positions start at 0 for this document.
        ScannerActivityVelrinix.scannedPages.clear();
        String cover = "";
        for (int i = 0; i < ScannerActivityVelrinix.bookPages.size(); i++) {
            File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), System.currentTimeMillis() + "_" + i + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(BitmapCodec.toBytes((Bitmap) ScannerActivityVelrinix.bookPages.get(i)));
            } catch (IOException e) {
                Log.w("ScannerActivity", "Cannot write to " + file, e);
                // A page that cannot be written is skipped, so it gets no database row and no
                // position.
                continue;
            }
            String page = "Doc_" + System.currentTimeMillis() + "_" + i;
            activity.dbHelper.addGroupDocument(group, file.getPath(), page);
            ScannerActivityVelrinix.scannedPages.add(new ScanItem(page, ScannerActivityVelrinix.scannedPages.size()));
            // Keeps the first written page as cover; if none was written, the cover stays empty.
            cover = cover.isEmpty() ? file.getPath() : cover;
        }
        activity.dbHelper.addDocumentRow(group, AppState.formatNow("yyyy-MM-dd  hh:mm a"), AppState.selectedCategory, cover);
        // The view and static-state changes run through the handler, after all database rows
        // exist.
        context.handler.post(() -> {
            activity.loadingBar.setVisibility(View.GONE);
            activity.groupName = group;
            AppState.nextScreen = "SavedEditDocumentActivity3";
            AdSignalUtils.sendActivityBroadcast(activity);
        });
    }
}
