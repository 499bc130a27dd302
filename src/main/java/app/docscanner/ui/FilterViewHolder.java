/*
 * Holds the preview image and label of a color filter row; both stay null until the adapter
 * assigns them after construction.
 */
package app.docscanner.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import recycler.BaseViewHolder;

public final class FilterViewHolder extends BaseViewHolder {

    public ImageView image;
    public TextView label;

    public FilterViewHolder(@NonNull View view) {
        super(view);
    }
}
