/*
 * Stand-in for Material's TabLayoutMediator.TabLayoutOnPageChangeCallback (shrunk name
 * l4.l_2): a page change selects the matching tab.
 */
package l4;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public class l_2 extends ViewPager2.OnPageChangeCallback {
    public final TabLayout tabLayout;

    public l_2(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void onPageSelected(int position) {
        tabLayout.setScrollPosition(position, 0f, true, true, true);
    }
}
