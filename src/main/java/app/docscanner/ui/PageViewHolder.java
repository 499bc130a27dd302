/*
 * Holds the image, container layout and caption views of a page row; the constructor leaves all
 * three null, so whoever creates the holder must assign them before binding.
 */
package app.docscanner.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import recycler.BaseViewHolder;

public final class PageViewHolder extends BaseViewHolder {

    public ImageView image;
    public LinearLayout container;
    public TextView caption;

    public PageViewHolder(@NonNull View view) {
        super(view);
    }
}
