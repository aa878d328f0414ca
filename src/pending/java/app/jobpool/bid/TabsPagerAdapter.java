package app.jobpool.bid;

import androidx.fragment.app.f1_2;
import androidx.lifecycle.s_2;

import java.util.List;

public final class TabsPagerAdapter extends r2.f_2 {
    public final List fragments;

    public TabsPagerAdapter(f1_2 fa, s_2 lifecycle, List fragments) {
        super(fa, lifecycle);
        gd.c_2.k(lifecycle, "lifecycle");
        this.fragments = fragments;
    }

    @Override
    public final int getItemCount() {
        List fragments = this.fragments;
        // A null list gives a count of 1, not 0, so the pager still has one page.
        return fragments != null ? fragments.size() : 1;
    }
}
