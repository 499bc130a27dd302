/*
 * Stand-in for androidx.viewpager2.widget.ViewPager2: shows the adapter's current page, moves
 * between pages and tells the registered page-change callbacks. Shrunk members: z = the
 * composite callback (its list b), O = user input enabled, b(int) = setCurrentItemInternal.
 */
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import z0.x_2;

public class ViewPager2 extends FrameLayout {

    public final Callbacks z = new Callbacks();
    /**
     * Never read here; this stub handles no swipes, so pages change only through setCurrentItem.
     */
    public boolean O = true;
    private x_2 adapter;
    private int currentItem;
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            showPage();
        }
    };

    public ViewPager2(Context context) {
        super(context);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(x_2 newAdapter) {
        if (adapter != null) {
            adapter.a.unregisterObserver(observer);
        }
        adapter = newAdapter;
        currentItem = 0;
        if (adapter != null) {
            adapter.a.registerObserver(observer);
        }
        showPage();
    }

    public x_2 getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        b(item);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        // smoothScroll is ignored and the page switches at once, where ViewPager2 animates.
        b(item);
    }

    /** setCurrentItemInternal: clamps to the pages there are and tells the callbacks. */
    public void b(int item) {
        if (adapter == null || adapter.a() == 0) {
            return;
        }
        int target = Math.max(0, Math.min(item, adapter.a() - 1));
        if (target == currentItem && getChildCount() > 0) {
            return;
        }
        currentItem = target;
        showPage();
        // Only onPageSelected is sent; ViewPager2 also reports scrolling and scroll-state changes.
        for (Object callback : new ArrayList<>(z.b)) {
            ((OnPageChangeCallback) callback).onPageSelected(target);
        }
    }

    private void showPage() {
        removeAllViews();
        if (adapter != null && currentItem < adapter.a()) {
            addView(adapter.bind(this, currentItem).a);
        }
    }

    /** The callbacks registered from outside. */
    public static final class Callbacks {
        public final ArrayList b = new ArrayList();
    }

    public abstract static class OnPageChangeCallback {
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
        }

        public void onPageScrollStateChanged(int state) {
        }
    }
}
