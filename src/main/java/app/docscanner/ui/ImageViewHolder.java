/*
 * Holds one overlay row's image and caption; PreviewAdapter assigns both fields in mode 2.
 */
package app.docscanner.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.BaseViewHolder;

public final class ImageViewHolder extends BaseViewHolder {
   public ImageView image;

   public TextView text;

   public ImageViewHolder(View view) {
      super(view);
   }
}
