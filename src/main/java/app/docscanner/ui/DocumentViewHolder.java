/*
 * Holds the views of one document row, which PageListAdapter fills in mode 0 right after
 * construction: container, thumbnail, icon, badge and the title and subtitle texts.
 */
package app.docscanner.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import recycler.BaseViewHolder;

public final class DocumentViewHolder extends BaseViewHolder {
    public RelativeLayout container;
    public ImageView thumbnail;
    public ImageView icon;
    public ImageView badge;
    public TextView subtitleView;
    public TextView titleView;

    public DocumentViewHolder(View view) {
        super(view);
    }
}
