package app.docscanner.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import recycler.BaseViewHolder;

/**
 * Holder for a group document row. All views are looked up once, when the holder is built.
 */
public final class GroupItemViewHolder extends BaseViewHolder {
    public final ImageView thumbnail;
    public final TextView title;
    public final ImageView badge;
    public final ImageView icon;
    public final RelativeLayout itemContainer;
    public final RelativeLayout selectionLayer;

   public GroupItemViewHolder(View view) {
      super(view);
      // findViewById returns null for an id missing from the layout. A view of another type fails
      // the cast here, not later.
      this.thumbnail = (ImageView) view.findViewById(2131362257);
      this.title = (TextView) view.findViewById(2131362857);
      this.badge = (ImageView) view.findViewById(2131362300);
      this.icon = (ImageView) view.findViewById(2131362259);
      this.itemContainer = (RelativeLayout) view.findViewById(2131362531);
      this.selectionLayer = (RelativeLayout) view.findViewById(2131362035);
   }
}
