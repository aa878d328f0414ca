/*
 * Rebuilds the bid fragment's tab strip and pager from each list of BiddingTab values given to
 * invoke. A null or empty list gets a pager adapter built with null, and the strip is hidden. A
 * non-empty list shows the strip and sets an adapter over the list. It then replaces the
 * TabLayoutMediator and stores the current page's tab on the fragment.
 */
package app.jobpool.bid;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.caltelin.driver.data.models.BiddingTab;
import com.caltelin.driver.ui.booking.bid.JobPoolBidFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import coroutine.impl.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class JobPoolTabsCollector extends SuspendLambda implements Function2 {
    /**
     * Set by create from invoke's value; null is handled the same as an empty list.
     */
    public Object tabs;
    public final JobPoolBidFragment fragment;
    // Shared by every instance made through create, so each run can reach the mediator the
    // previous run attached.
    private com.google.android.material.tabs.TabLayoutMediator[] mediatorRef = new com.google.android.material.tabs.TabLayoutMediator[1];

    public JobPoolTabsCollector(JobPoolBidFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        JobPoolTabsCollector collector = new JobPoolTabsCollector(this.fragment, continuation);
        collector.tabs = value;
        collector.mediatorRef = this.mediatorRef;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        JobPoolTabsCollector collector = (JobPoolTabsCollector) this.create((List) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        List list = (List) this.tabs;
        JobPoolBidFragment fragment = this.fragment;
        boolean hasTabs = false;
        if (list != null && !list.isEmpty()) {
            hasTabs = true;
        }
        if (!hasTabs) {
            app.collect.a_2 logger = ch.c_2.a;
            // Locale.ROOT keeps the upper-cased text the same on every device; under a Turkish
            // locale plain toUpperCase would make the i in Disable a dotted capital.
            String message = "Disable job pool".toUpperCase(Locale.ROOT);
            logger.j(message);
            // The adapter is replaced on this path too, so pages built from an earlier tab list do
            // not stay on the pager.
            fragment.getBinding().viewPager.setAdapter(new TabsPagerAdapter(fragment.getChildFragmentManager(), fragment.getViewLifecycleOwner().getLifecycle(), null));
            fragment.getBinding().viewPager.setOffscreenPageLimit(1);
            // Swiping is off on both paths, so the page moves only from code, such as the mediator
            // reacting to a tab tap.
            fragment.getBinding().viewPager.setUserInputEnabled(false);
            View v = fragment.getBinding().jobPoolBidTypeTab;
            // Checking first skips a needless visibility change.
            if (v.getVisibility() != View.GONE) {
                v.setVisibility(View.GONE);
            }
        } else {
            app.collect.a_2 logger = ch.c_2.a;
            String message = "Enable job pool".toUpperCase(Locale.ROOT);
            logger.j(message);
            View v2 = fragment.getBinding().jobPoolBidTypeTab;
            // The strip is shown before the adapter is set.
            if (v2.getVisibility() != View.VISIBLE) {
                v2.setVisibility(View.VISIBLE);
            }
            fragment.getBinding().viewPager.setAdapter(new TabsPagerAdapter(fragment.getChildFragmentManager(), fragment.getViewLifecycleOwner().getLifecycle(), list));
            fragment.getBinding().viewPager.setOffscreenPageLimit(1);
            fragment.getBinding().viewPager.setUserInputEnabled(false);
            TabLayout tabLayout = fragment.getBinding().jobPoolBidTypeTab;
            ViewPager2 viewPager = fragment.getBinding().viewPager;
            // Links the tab strip to the pager and fills the tabs from the pager's adapter. The
            // adapter set above must already be on the pager, or attaching throws.
            if (this.mediatorRef[0] != null) {
                // Detaching the earlier mediator removes its listeners and tabs, so one mediator
                // drives the strip and tabs are not added twice.
                this.mediatorRef[0].detach();
            }
            // Tab text at position p comes from the label resource of list.get(p). For example, a
            // list of RECENT then ALL gives two tabs with those labels in that order.
            this.mediatorRef[0] = new com.google.android.material.tabs.TabLayoutMediator(tabLayout, viewPager,
                    (tab, position) -> tab.setText(((BiddingTab) list.get(position)).getLabelResId()));
            this.mediatorRef[0].attach();
            // The true flags update the selected text and move the indicator straight to the
            // pager's current page.
            tabLayout.setScrollPosition(viewPager.getCurrentItem(), 0.0F, true, true);
            // The selected tab is looked up by the pager's current page in the same list, so the
            // fragment's choice matches the strip.
            fragment.setSelectedTab((BiddingTab) list.get(fragment.getBinding().viewPager.getCurrentItem()));
        }
        return Unit.INSTANCE;
    }
}
