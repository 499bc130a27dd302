/*
 * Stand-in for androidx.recyclerview.widget.RecyclerView: lays out one view per adapter item,
 * in a column, a row or a grid as its layout manager says, and rebuilds them when the adapter's
 * data changes. A finger drags the items along the list's orientation. No recycling.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import z0.x_2;

public class RecyclerView extends LinearLayout {

    private x_2 adapter;
    private final java.util.ArrayList<z0.U_2> holders = new java.util.ArrayList<>();
    private LayoutManager layoutManager = new LinearLayoutManager(1);
    private float lastTouch;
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

    /**
     * The hint is ignored; every data change rebuilds all item views anyway.
     */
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

    /** Items take their own length along the list, which may reach past its end. */
    @Override
    protected void measureChildWithMargins(View child, int widthSpec, int widthUsed, int heightSpec, int heightUsed) {
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        boolean vertical = getOrientation() == VERTICAL;
        super.measureChildWithMargins(child, vertical ? widthSpec : unspecified, vertical ? widthUsed : 0,
                vertical ? unspecified : heightSpec, vertical ? 0 : heightUsed);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        scrollWithin(0);
    }

    private float along(MotionEvent event) {
        return getOrientation() == VERTICAL ? event.getY() : event.getX();
    }

    /** Scrolls by the distance, within the items' extent. */
    private void scrollWithin(float by) {
        View last = getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
        boolean vertical = getOrientation() == VERTICAL;
        int extent = last == null ? 0 : vertical ? last.getBottom() + getPaddingBottom() - getHeight() : last.getRight() + getPaddingRight() - getWidth();
        int to = Math.max(0, Math.min(Math.round((vertical ? getScrollY() : getScrollX()) + by), extent));
        scrollTo(vertical ? 0 : to, vertical ? to : 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastTouch = along(event);
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(along(event) - lastTouch) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // The list follows the finger only and stops when it lifts, where RecyclerView flings
            // on.
            scrollWithin(lastTouch - along(event));
        }
        lastTouch = along(event);
        return true;
    }

    /** Receives the adapter's data changes. */
    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        public void onItemRangeChanged(int position, int count, Object payload) {
            // A range change falls back to onChanged here, while AndroidX's default passes it to
            // onItemRangeChanged(position, count), which does nothing.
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
