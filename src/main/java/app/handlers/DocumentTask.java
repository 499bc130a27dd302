/*
 * Runs one of three background jobs, chosen by the constructor and kept in mode. Mode 0 writes a
 * list of image files as JPEGs to a public Downloads folder and the gallery. Mode 1 captures the
 * document editor's view and saves it into the calling screen's database records. Mode 2 rescales
 * a sticker bitmap to a pixel budget shared with the other stickers. For modes 0 and 1,
 * onPreExecute shows a progress dialog and stores it in extra, doInBackground does the work, and
 * onPostExecute dismisses the dialog and then reports or navigates. The data and extra fields hold
 * different objects per mode, so the constructor, the callbacks and their casts must agree.
 */
package app.handlers;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import com.velrinix.documentscanner.R;
import com.velrinix.documentscanner.Velrinix_scanner_activity.GroupDocumentActivityVelrinix;
import com.velrinix.documentscanner.Velrinix_scanner_activity.SavedEditDocumentActivityVelrinix;
import com.velrinix.documentscanner.Velrinix_scanner_activity.velrinix_BaseActivity;
import com.velrinix.documentscanner.Velrinix_scanner_activity.velrinix_DocumentEditorActivityVelrinix;
import com.velrinix.documentscanner.scanner_scrapbook.StickerHolderView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import images.BitmapCodec;
import ads.signals.AdSignalUtils;
import state.AppState;
import stickers.ImageEditorView;
import stickers.StickerSource;

public final class DocumentTask extends AsyncTask {
    /**
     * Mode 0: the list of file paths to export. Mode 1: null until a save succeeds, then the group
     * name that onPostExecute reads. Mode 2: the editor view's context.
     */
    public Object data;
    /**
     * Modes 0 and 1: the progress dialog created in onPreExecute. Mode 2: the StickerSource passed
     * to the constructor.
     */
    public Object extra;
    /**
     * Set to 0, 1 or 2 by the constructor; every callback switches on it, and its default branch
     * handles mode 2.
     */
    public final int mode;
    /**
     * The activity or view this mode works on; each callback casts it back to the type its
     * constructor took.
     */
    public final KeyEvent.Callback target;

    /**
     * Export mode: paths must hold file path strings, and the dialog is added to extra later by
     * onPreExecute.
     */
    public DocumentTask(GroupDocumentActivityVelrinix activity, ArrayList paths) {
        super();
        this.mode = 0;
        this.target = activity;
        this.data = paths;
    }

    public DocumentTask(velrinix_DocumentEditorActivityVelrinix editor) {
        super();
        this.mode = 1;
        this.target = editor;
    }

    public DocumentTask(ImageEditorView imageEditorView, StickerSource stickerSource, boolean fullQuality) {
        super();
        this.mode = 2;
        this.target = imageEditorView;
        this.data = imageEditorView.getContext();
        // Throws NullPointerException here when stickerSource is null, before any sampling ratio
        // is changed.
        stickerSource.getClass();
        float sampleRatio;
        // Full quality skips the budget sharing, so no other sticker is touched or reloaded.
        if (fullQuality) {
            sampleRatio = 1.0f;
        }
        else {
            // Share the available memory budget among all stickers in the holder
            StickerHolderView stickerHolderView = imageEditorView.holderView;
            long allocatedBytes = 0L;
            long requestedBytes = 0L;
            for (Object o : stickerHolderView.stickerViews) {
                ImageEditorView editorView = (ImageEditorView) o;
                allocatedBytes += editorView.getAllocatedByteCount();
                requestedBytes += editorView.getRequestedByteCount();
            }
            // Half of the heap still obtainable once the stickers' own allocations are counted as
            // free; for example, a 256 MB max, 200 MB total and 40 MB allocated give (256 - 160) /
            // 2 = 48 MB.
            long availableMemory = (Runtime.getRuntime().maxMemory() - (Runtime.getRuntime().totalMemory() - allocatedBytes)) / 2;
            // The budget can only shrink here; it is never raised back toward a larger heap.
            if (stickerHolderView.memoryBudget > availableMemory) {
                stickerHolderView.memoryBudget = availableMemory;
            }
            // For example, a 48 MB budget over 96 MB requested gives 0.5. With nothing requested,
            // the double division gives infinity (or NaN), and both end up as a ratio of 1.
            float remainingMemoryRatio = (float) ((double) stickerHolderView.memoryBudget / (double) requestedBytes);
            // A negative budget clamps to 0, which later makes doInBackground skip loading.
            if (remainingMemoryRatio <= 0.0f) {
                remainingMemoryRatio = 0.0f;
            }
            if (remainingMemoryRatio < 1.0f) {
                sampleRatio = remainingMemoryRatio;
            }
            else {
                sampleRatio = 1.0f;
            }
            // The new ratio is pushed to every other sticker, and a sticker is reloaded only when
            // its ratio moved enough.
            for (Object o : stickerHolderView.stickerViews) {
                ImageEditorView editorView2 = (ImageEditorView) o;
                if (imageEditorView != editorView2) {
                    boolean reload;
                    // A change of more than 0.2 triggers a reload: 0.5 to 0.8 reloads, but 0.5 to
                    // 0.6 does not. A sticker still at ratio 1 is never reloaded by a drop.
                    if (Math.abs(sampleRatio - editorView2.sampleRatio) <= 0.2d || editorView2.sampleRatio == 1.0f) {
                        reload = false;
                    }
                    else {
                        reload = true;
                    }
                    // A sticker that had ratio 0 has nothing loaded yet, so it is always reloaded.
                    if (editorView2.sampleRatio == 0.0f) {
                        reload = true;
                    }
                    editorView2.sampleRatio = sampleRatio;
                    if (reload) {
                        // At a new ratio of 1 the cached bitmap is kept; otherwise it is recycled
                        // so the reload does not hold two copies.
                        if (editorView2.cachedBitmap != null && sampleRatio != 1.0f) {
                            editorView2.cachedBitmap.recycle();
                            editorView2.cachedBitmap = null;
                        }
                        System.gc();
                        // The reloadScheduled flag keeps a sticker from having more than one
                        // pending update posted, and a ratio of 0 posts none.
                        if (!editorView2.reloadScheduled && editorView2.sampleRatio != 0.0f) {
                            editorView2.reloadScheduled = true;
                            editorView2.post(new ViewUpdateRunnable(15, editorView2));
                        }
                    }
                }
            }
        }
        // The target always takes the computed ratio, including 1 in full-quality mode.
        imageEditorView.sampleRatio = sampleRatio;
        this.extra = stickerSource;
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        switch (this.mode) {
            case 0:
                GroupDocumentActivityVelrinix activity = (GroupDocumentActivityVelrinix) this.target;
                try {
                    // The try wraps the whole loop, so an IOException on one path stops all later
                    // paths from being exported.
                    Iterator it = ((ArrayList) this.data).iterator();
                    while (it.hasNext()) {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                        Bitmap page;
                        try (FileInputStream stream = new FileInputStream((String) it.next())) {
                            page = BitmapFactory.decodeStream(stream, null, options);
                        }
                        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + activity.getResources().getString(R.string.app_folder) + "/Images");
                        if (!folder.exists()) {
                            folder.mkdirs();
                        }
                        // Named by the current millisecond; while a file of that name exists the
                        // next millisecond's name is taken, so no earlier export is replaced.
                        long millis = System.currentTimeMillis();
                        File file = new File(folder, millis + ".jpg");
                        while (file.exists()) {
                            file = new File(folder, ++millis + ".jpg");
                        }
                        // An undecodable page writes no file and adds nothing to the gallery; its
                        // chosen name stays unused.
                        if (page != null) {
                            try (FileOutputStream out = new FileOutputStream(file)) {
                                page.compress(Bitmap.CompressFormat.JPEG, 100, out);
                            }
                            velrinix_BaseActivity.saveImageToGallery(activity, file.getPath());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            case 1:
                velrinix_DocumentEditorActivityVelrinix editor = (velrinix_DocumentEditorActivityVelrinix) this.target;
                // Captured for every caller and kept in shared AppState, even for the ID card and
                // scanner callers, which get no file.
                AppState.editedBitmap = velrinix_BaseActivity.captureViewCropped(velrinix_DocumentEditorActivityVelrinix.instance.documentView);
                // fromActivity must be non-null, since equals is called on it.
                if (AppState.editedBitmap != null && !editor.fromActivity.equals("IDCardPreviewActivity") && !editor.fromActivity.equals("ScannerActivity")) {
                    byte[] bytes = BitmapCodec.toBytes(AppState.editedBitmap);
                    // Saved in the app-specific Documents directory and named by the current
                    // millisecond.
                    File file = new File(editor.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), System.currentTimeMillis() + ".jpg");
                    try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                        fileOutputStream.write(bytes);
                    } catch (IOException e) {
                        // Nothing is recorded, and data stays null for onPostExecute.
                        Log.w("DocumentEditorActivity", "Cannot write to " + file, e);
                        return null;
                    }
                    // Only these two callers set data. Any other caller name still writes the file
                    // but leaves data null, so onPostExecute shows the error toast.
                    if (editor.fromActivity.equals("SavedDocumentActivity")) {
                        this.data = editor.savedGroupName;
                        // In "Group" save mode the group image is replaced as well as the
                        // document's own image.
                        if (AppState.saveMode.equals("Group")) {
                            editor.dbHelper.updateGroupImage(editor.savedGroupName, file.getPath());
                            editor.dbHelper.updateDocumentImage(editor.savedGroupName, editor.documentId, file.getPath());
                        }
                        else {
                            editor.dbHelper.updateDocumentImage(editor.savedGroupName, editor.documentId, file.getPath());
                        }
                    }
                    else if (editor.fromActivity.equals("SavedEditDocument")) {
                        this.data = editor.editGroupName;
                        if (AppState.saveMode.equals("Group")) {
                            editor.dbHelper.updateGroupImage(editor.editGroupName, file.getPath());
                            editor.dbHelper.updateDocumentImage(editor.editGroupName, editor.documentId, file.getPath());
                        }
                        else if (editor.pageIndex == 0) {
                            editor.dbHelper.updateGroupImage(editor.editGroupName, file.getPath());
                            editor.dbHelper.updateDocumentImage(editor.editGroupName, editor.documentId, file.getPath());
                        }
                        else {
                            editor.dbHelper.updateDocumentImage(editor.editGroupName, editor.documentId, file.getPath());
                        }
                    }
                }
                return null;
            default:
                StickerSource stickerSource = (StickerSource) this.extra;
                ImageEditorView imageEditorView = (ImageEditorView) this.target;
                // With ratio 0 (no memory share) or a detached holder, nothing is loaded and
                // onPostExecute resets the cache.
                if (imageEditorView.sampleRatio == 0.0f || imageEditorView.holderView == null) {
                    return null;
                }
                // Lowers this worker thread's priority so scaling yields to the UI thread.
                Thread.currentThread().setPriority(Thread.MIN_PRIORITY);
                // For example, a 4,000,000-pixel budget at ratio 0.5 allows 2,000,000 pixels.
                long pixelBudget = Math.round(imageEditorView.pixelBudget * imageEditorView.sampleRatio);
                stickerSource.getClass();
                // The sticker's own picture gives the bounds: no resource backs it.
                float[] size = {imageEditorView.imageWidth, imageEditorView.imageHeight};
                // Fit the bitmap into the pixel budget while keeping its aspect ratio
                double aspect = (double) size[0] / size[1];
                double pixels = pixelBudget;
                // For a 2000x1000 image the aspect is 2, so sqrt(2,000,000 * 2) = 2000 wide and
                // sqrt(2,000,000 / 2) = 1000 high, keeping width times height at the budget.
                int scaledWidth = (int) Math.sqrt(pixels * aspect);
                int scaledHeight = (int) Math.sqrt(1.0 / aspect * pixels);
                Bitmap sourceBitmap;
                if (imageEditorView.useOriginal) {
                    sourceBitmap = imageEditorView.originalBitmap;
                }
                else {
                    sourceBitmap = stickerSource.bitmap;
                }
                if (sourceBitmap != null) {
                    // A source up to 1% over the budget is kept as it is. A larger source is
                    // replaced by the scaled copy and recycled, so nothing else may still draw it.
                    if (sourceBitmap.getWidth() * sourceBitmap.getHeight() > pixelBudget * 1.01f && scaledWidth > 0 && scaledHeight > 0) {
                        imageEditorView.scaledBitmap = Bitmap.createScaledBitmap(sourceBitmap, scaledWidth, scaledHeight, true);
                        sourceBitmap.recycle();
                    }
                    else {
                        // Within the budget, the view shares the source bitmap object itself.
                        imageEditorView.scaledBitmap = sourceBitmap;
                    }
                }
                // With a null source this returns whatever scaledBitmap the view already held.
                return imageEditorView.scaledBitmap;
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        switch (this.mode) {
            case 0:
                super.onPostExecute(obj);
                ((ProgressDialog) this.extra).dismiss();
                // The toast is shown even when an IOException stopped the export early.
                Toast.makeText((GroupDocumentActivityVelrinix) this.target, "Save Successfully", Toast.LENGTH_SHORT).show();
                return;
            case 1:
                super.onPostExecute(obj);
                ((ProgressDialog) this.extra).dismiss();
                velrinix_DocumentEditorActivityVelrinix editor = (velrinix_DocumentEditorActivityVelrinix) this.target;
                // ID card preview and scanner callers get RESULT_OK with their own intent, and
                // this screen closes.
                if (editor.fromActivity.equals("IDCardPreviewActivity")) {
                    editor.setResult(Activity.RESULT_OK, editor.getIntent());
                    editor.finish();
                    return;
                }
                else if (editor.fromActivity.equals("ScannerActivity")) {
                    editor.setResult(Activity.RESULT_OK, editor.getIntent());
                    editor.finish();
                    return;
                }
                else {
                    // Nothing was saved (no capture, or its file was not written): the editor
                    // stays.
                    if (this.data == null) {
                        Toast.makeText(editor, "error", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Any open saved-edit screen is closed before the next one opens.
                    Activity savedEditActivity = SavedEditDocumentActivityVelrinix.activityContext;
                    if (savedEditActivity != null) {
                        savedEditActivity.finish();
                    }
                    editor.groupName = (String) this.data;
                    // The next screen is recorded in AppState before handleActivityLaunch runs,
                    // since that call receives only the editor.
                    AppState.nextScreen = "SavedEditDocumentActivity";
                    AdSignalUtils.handleActivityLaunch(editor);
                    return;
                }
            default:
                Bitmap bitmap = (Bitmap) obj;
                ImageEditorView imageEditorView = (ImageEditorView) this.target;
                if (bitmap != null) {
                    imageEditorView.setStickerPictureCache(bitmap);
                }
                // For example, a 2,000,000-pixel budget at ratio 1 allows 7,800,000 bytes; a
                // larger bitmap is set as the cache and then reset at once.
                if (bitmap == null || bitmap.getByteCount() > imageEditorView.pixelBudget * imageEditorView.sampleRatio * 3.9f) {
                    imageEditorView.resetPictureCache();
                    return;
                }
                return;
        }
    }

    @Override
    public void onPreExecute() {
        switch (this.mode) {
            case 0:
                super.onPreExecute();
                // Modes 0 and 1 show a non-cancelable dialog, so the user cannot leave until
                // onPostExecute dismisses it.
                ProgressDialog progressDialog = new ProgressDialog((GroupDocumentActivityVelrinix) this.target);
                this.extra = progressDialog;
                progressDialog.setIndeterminate(true);
                progressDialog.setMessage("Please Wait...");
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
                return;
            case 1:
                super.onPreExecute();
                ProgressDialog progressDialog2 = new ProgressDialog((velrinix_DocumentEditorActivityVelrinix) this.target);
                this.extra = progressDialog2;
                progressDialog2.setIndeterminate(true);
                progressDialog2.setMessage("Please wait...");
                progressDialog2.setCancelable(false);
                progressDialog2.setCanceledOnTouchOutside(false);
                progressDialog2.show();
                return;
            default:
                super.onPreExecute();
                return;
        }
    }
}
