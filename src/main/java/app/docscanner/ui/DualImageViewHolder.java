/*
 * Holds two image views for one row; both fields stay null until a caller assigns them.
 */
package app.docscanner.ui;

import android.view.View;
import android.widget.ImageView;

import recycler.BaseViewHolder;

public final class DualImageViewHolder extends BaseViewHolder {
    public ImageView thumbnail;
    public ImageView icon;

    public DualImageViewHolder(View v){
        super(v);
    }
}
