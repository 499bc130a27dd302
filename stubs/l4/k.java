/*
 * Stand-in for Material's TabLayoutMediator.ViewPagerOnTabSelectedListener (shrunk name l4.k):
 * a tapped tab moves the pager to its page.
 */
package l4;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public class k implements TabLayout.OnTabSelectedListener {
    public final ViewPager2 viewPager;
    public final boolean smoothScroll;

    public k(ViewPager2 viewPager, int smoothScroll) {
        this.viewPager = viewPager;
        this.smoothScroll = smoothScroll != 0;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        viewPager.setCurrentItem(tab.position, smoothScroll);
    }
}
