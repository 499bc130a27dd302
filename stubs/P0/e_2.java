/*
 * Stand-in for Material's TabLayoutMediator.PagerAdapterObserver (shrunk name P0.e_2): when
 * the pager's data changes, the tabs are built again.
 */
package P0;

import androidx.recyclerview.widget.RecyclerView;

public class e_2 extends RecyclerView.AdapterDataObserver {
    public final int kind;
    public final A0.e_2 mediator;

    public e_2(int kind, A0.e_2 mediator) {
        this.kind = kind;
        this.mediator = mediator;
    }

    @Override
    public void onChanged() {
        mediator.n();
    }
}
