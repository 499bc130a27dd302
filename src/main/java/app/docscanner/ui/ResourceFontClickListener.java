/*
 * Applies the font resource at position to the editor's previewText, records position in
 * AppState.selectedResourceFontIndex, then calls notifyDataSetChanged on owner so every row
 * rebinds.
 */
package app.docscanner.ui;

import android.view.View;

import com.velrinix.documentscanner.Velrinix_scanner_activity.velrinix_DocumentEditorActivityVelrinix;


import fontsupport.FontHelper;

import state.AppState;

public final class ResourceFontClickListener implements View.OnClickListener {

    public final PreviewAdapter owner;
    public final int position;

    public ResourceFontClickListener(PreviewAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        velrinix_DocumentEditorActivityVelrinix activity = owner.activity;
        // owner.items must hold Integer resource ids; a null entry throws on unboxing.
        int fontResId = (Integer) owner.items.get(position);

        activity.previewText.setTypeface(FontHelper.createTypeface(activity, fontResId));

        AppState.selectedResourceFontIndex = position;
        owner.notifyDataSetChanged();
    }
}
