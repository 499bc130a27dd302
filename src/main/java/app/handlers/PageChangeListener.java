/*
 * Handles page selection for two pager screens, chosen by screen: 0 updates a saved-document
 * preview activity, and any other value updates an edit activity. On each selection, b stores the
 * position and page name on the activity and writes a 1-based "n / total" counter. The edit screen
 * also stores the page bitmap in AppState.currentBitmap, which is shared state.
 */
package app.handlers;

import android.util.Log;

import com.velrinix.documentscanner.Velrinix_scanner_activity.SavedDocumentPreviewActivityVelrinix;
import com.velrinix.documentscanner.Velrinix_scanner_activity.SavedEditDocumentActivityVelrinix;

import N0.g_2;
import state.AppState;
import model.DocumentItem;
import model.EditPage;
import app.scanner.TaskRunnable;

public final class PageChangeListener implements g_2 {
    public final int screen;
    public final Object target;

    public PageChangeListener(int screen, Object target) {
        this.screen = screen;
        this.target = target;
    }

    @Override
    public final void a(int state) {
    }

    @Override
    public final void b(int position) {
        switch (this.screen) {
            case 0:
                Log.e("SavedDocumentPreviewAct", "onPageSelected: "+position);
                // For screen 0, target must be a TaskRunnable whose target is a PreviewLoadTask;
                // otherwise these casts throw.
                TaskRunnable taskRunnable = (TaskRunnable) target;
                SavedDocumentPreviewActivityVelrinix previewActivity = ((PreviewLoadTask) taskRunnable.target).activity;

                previewActivity.currentPosition = position;
                // pages is static on the preview activity and is indexed directly by position, so
                // a position outside it throws IndexOutOfBoundsException.
                previewActivity.currentPageName = ((DocumentItem) SavedDocumentPreviewActivityVelrinix.pages.get(position)).name;

                // The counter is 1-based: position 0 in a 5-page list shows "1 / 5".
                previewActivity.pageCounter.setText((previewActivity.currentPosition+1)+" / "+SavedDocumentPreviewActivityVelrinix.pages.size());

                return;

            default:
                Log.e("SavedEditDocument", "onPageSelected: "+position);
                SavedEditDocumentActivityVelrinix activity = (SavedEditDocumentActivityVelrinix) target;

                activity.currentPosition = position;
                // AppState.currentBitmap is replaced on each selection on this screen, so it holds
                // the bitmap of the page selected last.
                AppState.currentBitmap = ((EditPage) activity.pages.get(position)).bitmap;
                activity.currentPageName = ((EditPage) activity.pages.get(activity.currentPosition)).name;

                activity.pageCounter.setText((activity.currentPosition+1)+" / "+activity.pages.size());
                Log.e("SavedEditDocument", "onPageSelected: "+activity.currentPageName);

                return;
        }
    }

    @Override
    public final void c(int position, float offset) {
    }
}
