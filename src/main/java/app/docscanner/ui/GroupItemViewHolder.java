/*
 * Holds the views of one page tile in a grouped document. The constructor looks up the thumbnail,
 * title, note badge, more icon, add tile and overlay layer once, so binding code can reuse them.
 */
package app.docscanner.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.velrinix.documentscanner.R;

import recycler.BaseViewHolder;

public final class GroupItemViewHolder extends BaseViewHolder {
    public final ImageView thumbnail;
    public final TextView title;
    public final ImageView badge;
    public final ImageView icon;
    public final RelativeLayout itemContainer;
    public final RelativeLayout selectionLayer;

   /**
    * All six lookups assume the inflated layout contains these ids; a missing id leaves that field
    * null.
    */
   public GroupItemViewHolder(View view) {
      super(view);
      this.thumbnail = (ImageView) view.findViewById(R.id.pageThumbnail);
      this.title = (TextView) view.findViewById(R.id.pageTitle);
      this.badge = (ImageView) view.findViewById(R.id.pageNoteBadge);
      this.icon = (ImageView) view.findViewById(R.id.pageMore);
      this.itemContainer = (RelativeLayout) view.findViewById(R.id.pageAddTile);
      this.selectionLayer = (RelativeLayout) view.findViewById(R.id.pageLayer);
   }
}
