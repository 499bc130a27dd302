/*
 * Handles a tap on a font row: it loads the row's font file from the assets folder, stores it on
 * the editor activity and reapplies it to the text layer. It then records the row as selected and
 * refreshes the list so the highlight moves.
 */
package app.docscanner.ui;

import android.graphics.Typeface;
import android.util.Log;
import android.view.View;

import com.velrinix.documentscanner.Velrinix_scanner_activity.velrinix_DocumentEditorActivityVelrinix;

import state.AppState;

public final class AssetFontClickListener implements View.OnClickListener {
    public final PreviewAdapter adapter;

    public final int position;

   public AssetFontClickListener(PreviewAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   public void onClick(View view) {
        Log.e("font", "onClick: " + adapter.items.get(position));
        velrinix_DocumentEditorActivityVelrinix activity = adapter.activity;
        activity.selectedTypeface = Typeface.createFromAsset(activity.getAssets(), "font/" + (String) adapter.items.get(position));
        activity.applyFont(activity.textLayer, activity, activity.textOptions);
        AppState.selectedAssetFontIndex = position;
        adapter.notifyDataSetChanged();
    }
}
