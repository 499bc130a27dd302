/*
 * Tints the editor's displayed image with the color filter at this row's position in
 * AppState.colorFilters when the row is tapped; the position must be a valid index into that
 * array, and the owner's host must be the editor.
 */
package app.docscanner.ui;

import android.app.Activity;
import android.view.View;

import com.velrinix.documentscanner.Velrinix_scanner_activity.velrinix_DocumentEditorActivityVelrinix;

import state.AppState;

public final class FilterClickListener implements View.OnClickListener {

    public final ToolsAdapter owner;
    public final int position;

    public FilterClickListener(ToolsAdapter owner, int i) {
        this.owner = owner;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        ((velrinix_DocumentEditorActivityVelrinix) (Activity) this.owner.host).photoEditorView.getSource().setColorFilter(AppState.colorFilters[this.position]);
    }
}
