/*
 * Handles a tap on one row of the editor's filter list: it stores the row index as the shared
 * selected filter, has the list adapter redraw its rows, then swaps the editor's displayed image
 * for the matching filtered version. Every filter is computed from AppState.sourceBitmap, so a new
 * choice replaces the previous look instead of stacking on it.
 */
package app.docscanner.ui;

import android.view.View;

import com.velrinix.documentscanner.Velrinix_scanner_activity.velrinix_DocumentEditorActivityVelrinix;

import state.AppState;

public final class FilterApplyListener implements View.OnClickListener {

    /**
     * Adapter whose rows this listener serves; its activity field must be the document editor,
     * because onClick casts it to that type.
     */
    public final PageListAdapter owner;
    public final int position;

    public FilterApplyListener(PageListAdapter owner, int index) {
        this.owner = owner;
        this.position = index;
    }

    @Override
    public void onClick(View view) {
        int index = AppState.selectedFilter = this.position;
        // Rows are rebound only after the shared selection is stored, so any row reading
        // AppState.selectedFilter while binding sees the new value.
        owner.notifyDataSetChanged();

        velrinix_DocumentEditorActivityVelrinix activity = (velrinix_DocumentEditorActivityVelrinix) owner.activity;

        // Index 0 restores the unfiltered source, and indexes 1 to 11 each run one filter on the
        // source bitmap. For example, choosing 1 and then 2 shows sepia of the original, not sepia
        // of the gray image. An index outside 0 to 11 is still saved as the selection but leaves
        // the displayed image unchanged.
        switch (index) {
            case 0:
                activity.photoEditorView.getSource().setImageBitmap(AppState.sourceBitmap);
                return;
            case 1:
                activity.photoEditorView.getSource().setImageBitmap(activity.imageFilters.applyGray(activity, AppState.sourceBitmap));
                return;
            case 2:
                activity.photoEditorView.getSource().setImageBitmap(activity.imageFilters.applySepia(activity, AppState.sourceBitmap));
                return;
            case 3:
                activity.photoEditorView.getSource().setImageBitmap(activity.imageFilters.applyNegative(activity, AppState.sourceBitmap));
                return;
            case 4:
                activity.photoEditorView.getSource().setImageBitmap(activity.imageFilters.applyBright(activity, AppState.sourceBitmap));
                return;
            case 5:
                activity.photoEditorView.getSource().setImageBitmap(activity.imageFilters.applyContrast(activity, AppState.sourceBitmap));
                return;
            case 6:
                activity.photoEditorView.getSource().setImageBitmap(activity.imageFilters.applyCool(activity, AppState.sourceBitmap));
                return;
            case 7:
                activity.photoEditorView.getSource().setImageBitmap(activity.imageFilters.applyWarm(activity, AppState.sourceBitmap));
                return;
            case 8:
                activity.photoEditorView.getSource().setImageBitmap(activity.imageFilters.applyFaded(activity, AppState.sourceBitmap));
                return;
            case 9:
                activity.photoEditorView.getSource().setImageBitmap(activity.imageFilters.applyVivid(activity, AppState.sourceBitmap));
                return;
            case 10:
                activity.photoEditorView.getSource().setImageBitmap(activity.imageFilters.applyBlackWhite(activity, AppState.sourceBitmap));
                return;
            case 11:
                activity.photoEditorView.getSource().setImageBitmap(activity.imageFilters.applyHighContrast(activity, AppState.sourceBitmap));
                return;
            default:
                return;
        }
    }
}
