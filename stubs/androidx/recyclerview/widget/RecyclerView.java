/*
 * Stand-in for androidx.recyclerview.widget.RecyclerView: lays out one view per adapter item,
 * in a column, a row or a grid as its layout manager says, and rebuilds them when the adapter's
 * data changes. No recycling or scrolling of its own.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import z0.x_2;

public class RecyclerView extends LinearLayout {

    private x_2 adapter;
    private final java.util.ArrayList<z0.U_2> holders = new java.util.ArrayList<>();
    private LayoutManager layoutManager = new LinearLayoutManager(1);
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }

        @Override
        public void onItemRangeChanged(int position, int count, Object payload) {
            for (int i = position; i < position + count && i < holders.size(); i++) {
                adapter.f(holders.get(i), i, java.util.Collections.singletonList(payload));
            }
        }
    };

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHasFixedSize(boolean fixed) {
    }

    public void setLayoutManager(LayoutManager manager) {
        layoutManager = manager;
        rebuild();
    }

    public void setAdapter(x_2 newAdapter) {
        if (adapter != null) {
            adapter.a.unregisterObserver(observer);
        }
        adapter = newAdapter;
        if (adapter != null) {
            adapter.a.registerObserver(observer);
        }
        rebuild();
    }

    public x_2 getAdapter() {
        return adapter;
    }

    private void rebuild() {
        removeAllViews();
        holders.clear();
        if (adapter == null) {
            return;
        }
        int span = layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).spanCount : 1;
        boolean vertical = layoutManager.orientation == 1;
        setOrientation(vertical ? VERTICAL : HORIZONTAL);
        LinearLayout row = null;
        for (int i = 0; i < adapter.a(); i++) {
            if (span > 1 && i % span == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(vertical ? HORIZONTAL : VERTICAL);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            z0.U_2 holder = adapter.bind(span == 1 ? this : row, i);
            holders.add(holder);
            if (span == 1) {
                addView(holder.a);
            } else {
                row.addView(holder.a, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
        }
    }

    /** Receives the adapter's data changes. */
    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        public void onItemRangeChanged(int position, int count, Object payload) {
            onChanged();
        }
    }

    /** Holds the orientation: 0 horizontal, 1 vertical. */
    public abstract static class LayoutManager {
        public final int orientation;

        protected LayoutManager(int orientation) {
            this.orientation = orientation;
        }
    }
}
