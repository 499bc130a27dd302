/*
 * Deletes the page shown in the saved-document preview, working on the static pages list shared
 * with SavedDocumentPreviewActivityVelrinix and on the activity's pager, position and page-name
 * fields. With one page left, the whole group is deleted, and both the group screen, if alive, and
 * the preview close. Otherwise the page row is deleted, the list entry removed, a fresh adapter
 * attached and the pager moved to a neighbour, after which the name and counter are read back.
 */
package app.handlers;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.velrinix.documentscanner.Velrinix_scanner_activity.GroupDocumentActivityVelrinix;
import com.velrinix.documentscanner.Velrinix_scanner_activity.SavedDocumentPreviewActivityVelrinix;

import app.docscanner.ui.PhotoPagerAdapter;
import model.DocumentItem;

public final class DeletePreviewPageClickListener implements View.OnClickListener {

    public final SavedDocumentPreviewActivityVelrinix activity;
    public final Dialog dialog;

    public DeletePreviewPageClickListener(SavedDocumentPreviewActivityVelrinix activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        // A single remaining page means the whole group is deleted rather than just the page.
        if (SavedDocumentPreviewActivityVelrinix.pages.size() == 1) {

            activity.dbHelper.deleteGroup(activity.groupName);

            // The static instance is null when no group screen exists; otherwise that screen is
            // finished too, since its group is gone.
            Activity groupActivity = GroupDocumentActivityVelrinix.instance;
            if (groupActivity != null) {
                groupActivity.finish();
            }

            dialog.dismiss();
            activity.finish();

        } else {

            // The page name must be read from currentPageName before pages is changed below.
            activity.dbHelper.deletePage(activity.groupName, activity.currentPageName);

            if (activity.currentPosition == 0) {

                // Index currentPosition + 1 must be read before the removal below; with pages A,
                // B, C at position 0, B's image becomes the group image.
                activity.dbHelper.updateGroupImage(
                        activity.groupName,
                        ((DocumentItem) SavedDocumentPreviewActivityVelrinix.pages
                                .get(activity.currentPosition + 1)).imagePath
                );

                // The pager is detached before the shared list shrinks, then reattached to a new
                // adapter over the same list.
                activity.viewPager.setAdapter(null);

                SavedDocumentPreviewActivityVelrinix.pages
                        .remove(activity.currentPosition);

                activity.pagerAdapter.notifyDataSetChanged();

                activity.pagerAdapter = new PhotoPagerAdapter(
                        SavedDocumentPreviewActivityVelrinix.activityContext,
                        SavedDocumentPreviewActivityVelrinix.pages
                );

                activity.viewPager.setAdapter(activity.pagerAdapter);
                // After removing index 0, the former second page sits at 0, so the pager stays on
                // index 0.
                activity.viewPager.setCurrentItem(activity.currentPosition);

                activity.currentPosition = activity.viewPager.getCurrentItem();

                activity.currentPageName =
                        ((DocumentItem) SavedDocumentPreviewActivityVelrinix.pages
                                .get(activity.currentPosition)).name;

            } else {

                activity.viewPager.setAdapter(null);

                SavedDocumentPreviewActivityVelrinix.pages
                        .remove(activity.currentPosition);

                activity.pagerAdapter.notifyDataSetChanged();

                activity.pagerAdapter = new PhotoPagerAdapter(
                        SavedDocumentPreviewActivityVelrinix.activityContext,
                        SavedDocumentPreviewActivityVelrinix.pages
                );

                activity.viewPager.setAdapter(activity.pagerAdapter);
                // Example: three pages at position 2; after removal two remain and the pager moves
                // to index 1, the page before the deleted one.
                activity.viewPager.setCurrentItem(activity.currentPosition - 1);

                activity.currentPosition = activity.viewPager.getCurrentItem();

                activity.currentPageName =
                        ((DocumentItem) SavedDocumentPreviewActivityVelrinix.pages
                                .get(activity.currentPosition)).name;
            }

            // Shown one-based: position 1 of 2 pages reads "2 / 2".
            activity.pageCounter.setText(
                    (activity.currentPosition + 1) +
                            " / " +
                            SavedDocumentPreviewActivityVelrinix.pages.size()
            );

            dialog.dismiss();
        }
    }
}
