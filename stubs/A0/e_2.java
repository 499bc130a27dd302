/*
 * Stand-in for Material's TabLayoutMediator (shrunk name A0.e_2): keeps a TabLayout's tabs in
 * step with a ViewPager2's pages. y = attached, A = the pager's adapter, n() =
 * populateTabsFromPagerAdapter. The attach steps themselves are inlined in the caller.
 */
package A0;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import z0.x_2;

public class e_2 {

    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final TabConfigurationStrategy strategy;
    public boolean y;
    public Object A;

    public e_2(TabLayout tabLayout, ViewPager2 viewPager, TabConfigurationStrategy strategy) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.strategy = strategy;
    }

    /** One tab per page, configured by the strategy, and the pager's page selected. */
    public void n() {
        tabLayout.removeAllTabs();
        if (A == null) {
            return;
        }
        int count = ((x_2) A).a();
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            strategy.onConfigureTab(tab, i);
            tabLayout.addTab(tab);
        }
        if (count > 0) {
            tabLayout.setScrollPosition(Math.min(viewPager.getCurrentItem(), count - 1), 0f, true, true, true);
        }
    }

    public interface TabConfigurationStrategy {
        void onConfigureTab(TabLayout.Tab tab, int position);
    }
}
