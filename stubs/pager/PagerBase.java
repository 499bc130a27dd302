/*
 * Stand-in for AndroidX PagerAdapter (with the two-argument destroyItem that the code overrides).
 */
package pager;

import android.view.View;

public abstract class PagerBase {
    ViewPagerContainer pager;

    public abstract int getCount();

    public abstract View instantiateItem(ViewPagerContainer container, int position);

    public abstract void destroyItem(ViewPagerContainer container, Object object);

    public abstract boolean isViewFromObject(View view, Object object);

    public void notifyDataSetChanged() {
        if (pager != null) {
            pager.populate();
        }
    }
}
