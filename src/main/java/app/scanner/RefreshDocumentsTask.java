/*
 * Reloads the document screen's pages when the task is executed. The background step does no work,
 * so loadPages, with its database read and new adapter, runs on the main thread in onPostExecute.
 */
package app.scanner;

import android.os.AsyncTask;

import com.velrinix.documentscanner.Velrinix_scanner_activity.GroupDocumentActivityVelrinix;

/**
 * Reloads a document's pages (and the add-page slot) and shows them again.
 */
public final class RefreshDocumentsTask extends AsyncTask<Void, Void, Void> {
    public final GroupDocumentActivityVelrinix activity;

    public RefreshDocumentsTask(GroupDocumentActivityVelrinix activity) {
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(Void... params) {
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        activity.loadPages();
    }
}
