/*
 * Stand-in for androidx.recyclerview.widget.RecyclerView.ViewHolder under its unshrunk member
 * names (itemView); the same holder as z0.U_2.
 */
package recycler;

import android.view.View;

import z0.U_2;

public class BaseViewHolder extends U_2 {
    public final View itemView;

    public BaseViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
    }
}
