/*
 * Stand-in for AndroidX ViewPager: shows the adapter's current page, moves between pages and tells the page-change listeners. b(listener) = addOnPageChangeListener.
 */
package pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class ViewPagerContainer extends FrameLayout {
    private PagerBase adapter;
    private int currentItem;
    private Object currentPage;
    private final ArrayList<N0.g_2> listeners = new ArrayList<>();

    public ViewPagerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerBase newAdapter) {
        if (adapter != null) {
            adapter.pager = null;
        }
        adapter = newAdapter;
        currentItem = 0;
        if (adapter != null) {
            adapter.pager = this;
        }
        populate();
    }

    public PagerBase getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        int target = Math.max(0, Math.min(item, adapter.getCount() - 1));
        boolean changed = target != currentItem;
        currentItem = target;
        populate();
        if (changed) {
            for (N0.g_2 listener : new ArrayList<>(listeners)) {
                listener.b(target);
            }
        }
    }

    public void b(N0.g_2 listener) {
        listeners.add(listener);
    }

    /** Shows the current page, made by the adapter, in place of the one shown before. */
    void populate() {
        if (currentPage != null && adapter != null) {
            adapter.destroyItem(this, currentPage);
        }
        removeAllViews();
        currentPage = null;
        if (adapter != null && adapter.getCount() > 0) {
            currentItem = Math.min(currentItem, adapter.getCount() - 1);
            currentPage = adapter.instantiateItem(this, currentItem);
            if (currentPage instanceof View && ((View) currentPage).getParent() == null) {
                addView((View) currentPage);
            }
        }
    }
}
