/*
 * Stand-in for androidx.recyclerview.widget.RecyclerView.Adapter under its unshrunk member names
 * (getItemCount, onCreateViewHolder, onBindViewHolder); maps them onto z0.x_2, the same adapter.
 */
package recycler;

import android.view.ViewGroup;

import z0.U_2;
import z0.x_2;

public abstract class BaseRecyclerAdapter extends x_2 {

    public abstract int getItemCount();

    public abstract BaseViewHolder onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(BaseViewHolder holder, int position);

    @Override
    public final int a() {
        return getItemCount();
    }

    @Override
    public final U_2 g(ViewGroup parent) {
        return onCreateViewHolder(parent);
    }

    @Override
    public final void e(U_2 holder, int position) {
        onBindViewHolder((BaseViewHolder) holder, position);
    }
}
