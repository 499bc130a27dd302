package app.handlers;

import com.velrinix.documentscanner.Velrinix_scanner_activity.SavedDocumentPreviewActivityVelrinix;

import app.scanner.TaskRunnable;

/**
 * Loads a saved document's pages for the preview screen, then sets the screen up on its thread.
 */
public final class PreviewLoadTask implements Runnable {
    public final SavedDocumentPreviewActivityVelrinix activity;

    public PreviewLoadTask(SavedDocumentPreviewActivityVelrinix activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SavedDocumentPreviewActivityVelrinix.pages.clear();
        SavedDocumentPreviewActivityVelrinix.pages.addAll(activity.dbHelper.getGroupDocuments(activity.groupName));
        activity.runOnUiThread(new TaskRunnable(24, this));
    }
}
