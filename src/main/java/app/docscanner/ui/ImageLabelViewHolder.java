/*
 * Holds one row's title text and thumbnail image; both fields stay null until a caller assigns
 * them.
 */
package app.docscanner.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.BaseViewHolder;

public final class ImageLabelViewHolder extends BaseViewHolder {
    public TextView title;
    public ImageView thumbnail;

    public ImageLabelViewHolder(View v){
        super(v);
    }
}
