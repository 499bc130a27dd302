/*
 * Holds one row's container layout and text label; callers assign both fields after construction.
 */
package app.docscanner.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import recycler.BaseViewHolder;

public final class LayoutTextViewHolder extends BaseViewHolder {
    public RelativeLayout container;
    public TextView label;

    public LayoutTextViewHolder(View v){
        super(v);
    }
}
