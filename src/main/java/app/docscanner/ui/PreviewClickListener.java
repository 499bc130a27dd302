/*
 * Applies an overlay choice in the editor: row 0 hides the overlay view, and any other row shows
 * it with the bitmap decoded from that row's asset path.
 */
package app.docscanner.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Pair;
import android.view.View;

import com.velrinix.documentscanner.Velrinix_scanner_activity.velrinix_DocumentEditorActivityVelrinix;

import java.io.IOException;
import java.io.InputStream;

public final class PreviewClickListener implements View.OnClickListener {
    public final PreviewAdapter adapter;

    public final int position;

   public PreviewClickListener(PreviewAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   public void onClick(View view) {
       velrinix_DocumentEditorActivityVelrinix activity = adapter.activity;
       // The path is read before the position check, so row 0 must still hold a Pair even though
       // its path goes unused.
       String path = (String) ((Pair) adapter.items.get(this.position)).first;
       // Position 0 means no overlay.
       if (this.position == 0) {
           activity.overlayImageView.setVisibility(View.GONE);
       } else {
           activity.overlayImageView.setVisibility(View.VISIBLE);

           Bitmap bitmap;
           try (InputStream stream = activity.getApplicationContext().getAssets().open(path)) {
               bitmap = BitmapFactory.decodeStream(stream);
           } catch (IOException e) {
               e.printStackTrace();
               bitmap = null;
           }

           // If the asset fails to open, the view is still made visible but its image is cleared
           // to null.
           activity.overlayImageView.setImageBitmap(bitmap);
       }
   }
}
