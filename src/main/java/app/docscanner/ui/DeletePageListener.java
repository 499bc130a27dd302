/*
 * Removes one page from the document editor. It deletes the page's file when it still exists,
 * drops its path from pagePaths, refreshes pageAdapter and, once the list is empty, hides
 * pagesLayout and shows emptyView. position is captured at creation, so it has to still index
 * pagePaths when the click arrives.
 */
package app.docscanner.ui;

import android.view.View;

import com.velrinix.documentscanner.Velrinix_scanner_activity.velrinix_DocumentEditorActivityVelrinix;

import java.io.File;
import java.util.ArrayList;

public final class DeletePageListener implements View.OnClickListener {

    public final PreviewAdapter owner;
    public final int position;

    public DeletePageListener(PreviewAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        velrinix_DocumentEditorActivityVelrinix activity = owner.activity;
        ArrayList items = activity.pagePaths;
        if (new File((String) items.get(position)).exists()) {
            new File((String) items.get(position)).delete();
        }
        items.remove(position);

        activity.pageAdapter.notifyDataSetChanged();

        if (items.size() == 0) {
            activity.pagesLayout.setVisibility(View.GONE);
            activity.emptyView.setVisibility(View.VISIBLE);
        }
    }
}
