/*
 * Builds a typed holder for the job-pool bid list. The root is the pull-to-refresh layout itself,
 * and the list and its state container are looked up beneath it. bind fails fast, naming the first
 * required view it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.widgets.ReactiveLayout;

/**
 * View binding of fragment_job_pool_bid_list: the pull-to-refresh root (read as swipeRefresh and
 * swipeRefreshLayout), the list of jobs and the state layout around it.
 */
public final class JobBidBinding implements androidx.viewbinding.ViewBinding {
    public final SwipeRefreshLayout rootView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView jobPoolBidList;
    public final ReactiveLayout rlJobBid;

    public JobBidBinding(SwipeRefreshLayout rootView, SwipeRefreshLayout refreshLayout, RecyclerView bidList, ReactiveLayout bidContainer) {
        this.rootView = rootView;
        this.swipeRefreshLayout = refreshLayout;
        // Both refresh fields point at the one object passed in, so a listener or refresh state
        // set through either name affects the same layout.
        this.swipeRefresh = refreshLayout;
        this.jobPoolBidList = bidList;
        this.rlJobBid = bidContainer;
    }

    public static JobBidBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // bind receives whatever inflate returns: the inflated root when attach is false, the
        // parent when it is true.
        return bind(inflater.inflate(R.layout.fragment_job_pool_bid_list, parent, attach));
    }

    public static JobBidBinding bind(View view) {
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) view;
        int id = R.id.jobPoolBidList;
        RecyclerView bidList = view.findViewById(id);
        if (bidList != null) {
            // id is updated before each lookup so the exception names the missing view. For
            // example, a found list with no container reports rlJobBid.
            id = R.id.rlJobBid;
            ReactiveLayout container = view.findViewById(id);
            if (container != null) {
                return new JobBidBinding(refreshLayout, refreshLayout, bidList, container);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
