/*
 * Holds one font row's container and label, which the adapter assigns after construction.
 */
package app.docscanner.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import recycler.BaseViewHolder;

public final class FontViewHolder extends BaseViewHolder {
   public RelativeLayout container;

   public TextView label;

   public FontViewHolder(View view) {
      super(view);
   }
}
