/*
 * Holds the job-pool screen's views: the calendar icon, the date list, the bid-type tabs and the
 * pager behind them. bind checks every required view before building anything and throws with the
 * id of the first one missing. inflate inflates the layout and passes the result to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.caltelin.androidApp.Driver.R;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of fragment_job_pool: the date strip, the tabs of the bid types and their pager.
 * The tab row is read under two names (jobPoolBidTypeTab, tabLayout).
 */
public final class JobPoolBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView imgJobPoolCalendar;
    public final ViewPager2 viewPager;
    public final TabLayout jobPoolBidTypeTab;
    public final TabLayout tabLayout;
    public final RecyclerView jobPoolDateList;

    public JobPoolBinding(ConstraintLayout rootView, ImageView calendarIcon, ViewPager2 bidTypePager, TabLayout bidTypeTabs, RecyclerView dateList) {
        this.rootView = rootView;
        this.imgJobPoolCalendar = calendarIcon;
        this.viewPager = bidTypePager;
        this.jobPoolBidTypeTab = bidTypeTabs;
        this.tabLayout = bidTypeTabs;
        this.jobPoolDateList = dateList;
    }

    public static JobPoolBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return bind(inflater.inflate(R.layout.fragment_job_pool, parent, attach));
    }

    public static JobPoolBinding bind(View view) {
        int id = R.id.img_job_pool_calendar;
        ImageView calendarIcon = view.findViewById(id);
        if (calendarIcon != null) {
            id = R.id.jobPoolBidTypePager;
            ViewPager2 pager = view.findViewById(id);
            if (pager != null) {
                id = R.id.jobPoolBidTypeTab;
                TabLayout tabs = view.findViewById(id);
                if (tabs != null) {
                    id = R.id.jobPoolDateList;
                    RecyclerView dates = view.findViewById(id);
                    // The header label must exist but is not kept. Because && short-circuits, id
                    // becomes lbl_job_pool_header only when the date list was found; if the list
                    // is missing, the message still names jobPoolDateList.
                    if (dates != null && view.findViewById(id = R.id.lbl_job_pool_header) != null) {
                        return new JobPoolBinding((ConstraintLayout) view, calendarIcon, pager, tabs, dates);
                    }
                }
            }
        }
        // For example, with the icon and the pager present but no tab row, id was last set to
        // jobPoolBidTypeTab, so that name is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
