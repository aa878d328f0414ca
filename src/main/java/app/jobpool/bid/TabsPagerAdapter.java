/*
 * ViewPager2 adapter that builds one JobPoolBidListFragment per BiddingTab in the given list.
 */
package app.jobpool.bid;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import com.caltelin.driver.data.models.BiddingTab;

import java.util.List;

public final class TabsPagerAdapter extends FragmentStateAdapter {
    public final List fragments;

    public TabsPagerAdapter(FragmentManager fa, Lifecycle lifecycle, List fragments) {
        super(fa, lifecycle);
        gd.c_2.k(lifecycle, "lifecycle");
        this.fragments = fragments;
    }

    @Override
    public final int getItemCount() {
        List fragments = this.fragments;
        // A null list still yields one page, the disabled fragment; an empty list yields zero
        // pages, so nothing is shown.
        return fragments != null ? fragments.size() : 1;
    }

    /** The list of a tab of the pool; with no tabs, the one page saying the pool is off. */
    @Override
    public Fragment createFragment(int position) {
        List tabs = this.fragments;
        // Elements must be BiddingTab values; position indexes the list directly.
        return tabs != null ? JobPoolBidListFragment.newInstance((BiddingTab) tabs.get(position)) : new JobPoolDisabledFragment();
    }
}
