/*
 * Stand-in for AndroidX ViewPager: shows the adapter's current page, moves between pages (setCurrentItem, or a finger's
 * fling or a drag past half the width) and tells the page-change listeners. b(listener) = addOnPageChangeListener.
 */
package pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class ViewPagerContainer extends FrameLayout {
    private PagerBase adapter;
    private int currentItem;
    private Object currentPage;
    private final ArrayList<N0.g_2> listeners = new ArrayList<>();
    private float downX;

    public ViewPagerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The page goes back to 0 and is rebuilt at once, as in ViewPager, but ViewPager also keeps
     * offscreen pages and calls startUpdate and finishUpdate on the adapter.
     */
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

    /**
     * Jumps straight to the clamped page with no scrolling, whereas ViewPager scrolls smoothly
     * once it has been laid out.
     */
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

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(event.getX() - downX) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /** A fling (25dp at 400dp/s or more) or a drag past half the width turns the page. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX;
            float density = getResources().getDisplayMetrics().density;
            long time = Math.max(1, event.getEventTime() - event.getDownTime());
            if (Math.abs(dx) > getWidth() / 2f || (Math.abs(dx) > 25 * density && Math.abs(dx) * 1000 / time > 400 * density)) {
                setCurrentItem(currentItem + (dx < 0 ? 1 : -1));
            }
        }
        return true;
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
