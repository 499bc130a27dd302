/*
 * Holds the image and label views of an overlay row; the constructor leaves both null, so the
 * creator must assign them before binding.
 */
package app.docscanner.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import recycler.BaseViewHolder;

public final class OverlayViewHolder extends BaseViewHolder {

    public ImageView image;
    public TextView label;

    public OverlayViewHolder(@NonNull View view) {
        super(view);
    }
}
