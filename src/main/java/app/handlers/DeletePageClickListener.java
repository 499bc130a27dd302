package app.handlers;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.view.View;

import app.database.DocumentRepository;
import app.docscanner.ui.PhotoPagerAdapter;
import app.model.DocumentItem;
import app.model.EditPage;
import app.scanner.TaskRunnable;
import app.state.AppState;
import com.velrinix.documentscanner.Velrinix_scanner_activity.GroupDocumentActivityVelrinix;
import com.velrinix.documentscanner.Velrinix_scanner_activity.SavedEditDocumentActivityVelrinix;

/**
 * Deletes the page on screen. Whether one page, the whole group or nothing in place is removed
 * depends on launchedFrom, AppState.openMode, the page count and the position.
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
        // When opened from the scanner with more than one page, the page is removed in place and
        // the screen stays open.
        if (activity.launchedFrom.equals("ScannerActivity")) {
            if (activity.pageList.size() != 1) {
                DocumentRepository repo = activity.documentRepository;
                String documentId = activity.groupName;
                String path = activity.currentPagePath;
                repo.deletePage(documentId, path);
                // The pager is detached before the list shrinks, so it never reads the removed
                // index. A fresh adapter is attached afterwards.
                activity.viewPager.setAdapter(null);
                activity.pageList.remove(activity.currentPosition);
                activity.pagerAdapter.notifyDataSetChanged();
                PhotoPagerAdapter adapter = new PhotoPagerAdapter(SavedEditDocumentActivityVelrinix.activityContext, activity.pageList);
                this.activity.pagerAdapter = adapter;
                this.activity.viewPager.setAdapter(adapter);
                // Deleting page 0 hands off to a TaskRunnable on the UI thread. Any other position
                // jumps back to page 0 and makes it current.
                if (activity.currentPosition == 0) {
                    activity.runOnUiThread(new TaskRunnable(25, this));
                } else {
                    activity.currentPosition = 0;
                    AppState.currentBitmap = ((EditPage) activity.pageList.get(0)).bitmap;
                    activity.currentPagePath = ((EditPage) activity.pageList.get(activity.currentPosition)).imagePath;
                    Log.e("SavedEditDocument", "onPageSelected: " + activity.currentPagePath);
                }
                // The counter is one-based: position 0 of 3 pages shows "1 / 3".
                activity.pageCounterText.setText((activity.currentPosition + 1) + " / " + activity.pageList.size());
                this.dialog.dismiss();
                return;
            }
            // Deleting the last remaining page: Group mode drops the whole group and also closes
            // the group screen if it exists.
            if (AppState.openMode.equals("Group")) {
                activity.documentRepository.deleteGroup(activity.groupName);
                Activity activity2 = GroupDocumentActivityVelrinix.groupActivity;
                if (activity2 != null) {
                    activity2.finish();
                }
                this.dialog.dismiss();
                activity.finish();
                return;
            }
            activity.documentRepository.deletePage(activity.groupName, activity.currentPagePath);
            this.dialog.dismiss();
            activity.finish();
            return;
        }
        // When not opened from the scanner, Group mode always drops the whole group.
        if (AppState.openMode.equals("Group")) {
            activity.documentRepository.deleteGroup(activity.groupName);
            this.dialog.dismiss();
            activity.finish();
            return;
        }
        // Deleting page 0 when groupItems holds two entries removes the whole group, not one page.
        if (activity.currentPosition == 0 && GroupDocumentActivityVelrinix.groupItems.size() == 2) {
            activity.documentRepository.deleteGroup(activity.groupName);
            Activity activity3 = GroupDocumentActivityVelrinix.groupActivity;
            if (activity3 != null) {
                activity3.finish();
            }
            this.dialog.dismiss();
            activity.finish();
            return;
        }
        DocumentRepository repo2 = activity.documentRepository;
        String documentId = activity.groupName;
        String path = activity.currentPagePath;
        repo2.deletePage(documentId, path);
        // After the first page is deleted, the next groupItems entry becomes the cover, so index
        // currentPosition + 1 must exist.
        if (activity.currentPosition == 0) {
            DocumentRepository repo3 = activity.documentRepository;
            repo3.updateGroupCover(activity.groupName, ((DocumentItem) GroupDocumentActivityVelrinix.groupItems.get(activity.currentPosition + 1)).imagePath);
        }
        this.dialog.dismiss();
        activity.finish();
    }
}
