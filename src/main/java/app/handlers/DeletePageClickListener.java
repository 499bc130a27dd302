/*
 * Removes the current page of a saved document from the database and updates the screen. When the
 * screen was opened from the scanner and more than one page remains, it deletes the page in place,
 * rebuilds the pager and stays open. Every other branch dismisses the dialog and finishes the
 * activity. It reads and writes the activity's public fields, AppState, and the group screen's
 * static documents list and instance.
 */
package app.handlers;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.view.View;

import database.DocumentRepository;
import app.docscanner.ui.PhotoPagerAdapter;
import model.DocumentItem;
import model.EditPage;
import app.scanner.TaskRunnable;
import state.AppState;
import com.velrinix.documentscanner.Velrinix_scanner_activity.GroupDocumentActivityVelrinix;
import com.velrinix.documentscanner.Velrinix_scanner_activity.SavedEditDocumentActivityVelrinix;

/**
 * Deletes the page on screen. Whether one page, the whole group or nothing in place is removed
 * depends on launchedFrom, AppState.saveMode, the page count and the position.
 */
public final class DeletePageClickListener implements View.OnClickListener {
    public final SavedEditDocumentActivityVelrinix activity;
    public final Dialog dialog;

    public DeletePageClickListener(SavedEditDocumentActivityVelrinix activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        SavedEditDocumentActivityVelrinix activity = this.activity;
        // Only this branch can keep the edit screen open. Here the in-memory pages list feeds the
        // pager, so it is changed together with the database row.
        if (activity.launchedFrom.equals("ScannerActivity")) {
            // With 3 pages at position 2, for example, the row is deleted, pages drops to 2, the
            // position resets to 0 and the counter reads "1 / 2".
            if (activity.pages.size() != 1) {
                DocumentRepository repo = activity.dbHelper;
                String documentId = activity.groupName;
                String path = activity.currentPageName;
                repo.deletePage(documentId, path);
                // The pager is detached, the entry removed and a new adapter built over the
                // shortened list and attached, so the pager reads the pages afresh.
                activity.viewPager.setAdapter(null);
                activity.pages.remove(activity.currentPosition);
                activity.pagerAdapter.notifyDataSetChanged();
                PhotoPagerAdapter adapter = new PhotoPagerAdapter(SavedEditDocumentActivityVelrinix.activityContext, activity.pages);
                this.activity.pagerAdapter = adapter;
                this.activity.viewPager.setAdapter(adapter);
                // When the deleted page was first, the rest of the update goes to a TaskRunnable
                // built with 25 and this listener and run on the UI thread. Otherwise the current
                // bitmap and page name are taken from the new first page.
                if (activity.currentPosition == 0) {
                    activity.runOnUiThread(new TaskRunnable(25, this));
                } else {
                    activity.currentPosition = 0;
                    AppState.currentBitmap = ((EditPage) activity.pages.get(0)).bitmap;
                    activity.currentPageName = ((EditPage) activity.pages.get(activity.currentPosition)).name;
                    Log.e("SavedEditDocument", "onPageSelected: " + activity.currentPageName);
                }
                // The counter is one-based: position 0 of 2 pages shows "1 / 2".
                activity.pageCounter.setText((activity.currentPosition + 1) + " / " + activity.pages.size());
                this.dialog.dismiss();
                return;
            }
            // This is the last page. In Group mode the whole group is deleted and any open group
            // screen is finished; otherwise only the page row is removed.
            if (AppState.saveMode.equals("Group")) {
                activity.dbHelper.deleteGroup(activity.groupName);
                Activity activity2 = GroupDocumentActivityVelrinix.instance;
                if (activity2 != null) {
                    activity2.finish();
                }
                this.dialog.dismiss();
                activity.finish();
                return;
            }
            activity.dbHelper.deletePage(activity.groupName, activity.currentPageName);
            this.dialog.dismiss();
            activity.finish();
            return;
        }
        // When not opened from the scanner, Group mode deletes the whole group but leaves the
        // group screen alone.
        if (AppState.saveMode.equals("Group")) {
            activity.dbHelper.deleteGroup(activity.groupName);
            this.dialog.dismiss();
            activity.finish();
            return;
        }
        // Deleting page 0 when documents holds two entries removes the whole group, not one page.
        if (activity.currentPosition == 0 && GroupDocumentActivityVelrinix.documents.size() == 2) {
            activity.dbHelper.deleteGroup(activity.groupName);
            Activity activity3 = GroupDocumentActivityVelrinix.instance;
            if (activity3 != null) {
                activity3.finish();
            }
            this.dialog.dismiss();
            activity.finish();
            return;
        }
        // Otherwise only the current page is deleted. With four entries in documents and position
        // 0, the entry at index 1 supplies the new group image.
        DocumentRepository repo2 = activity.dbHelper;
        String documentId = activity.groupName;
        String path = activity.currentPageName;
        repo2.deletePage(documentId, path);
        // After the first page is deleted, the next documents entry becomes the cover, so index
        // currentPosition + 1 must exist.
        if (activity.currentPosition == 0) {
            DocumentRepository repo3 = activity.dbHelper;
            repo3.updateGroupImage(activity.groupName, ((DocumentItem) GroupDocumentActivityVelrinix.documents.get(activity.currentPosition + 1)).imagePath);
        }
        this.dialog.dismiss();
        activity.finish();
    }
}
