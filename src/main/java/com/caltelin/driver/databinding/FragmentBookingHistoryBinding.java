/*
 * Wraps the booking-history layout: a FrameLayout root holding a swipe-refresh container, the
 * booking list and an empty-state text view.
 */
package com.caltelin.driver.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.caltelin.androidApp.Driver.R;

/** View binding of fragment_booking_history. */
public final class FragmentBookingHistoryBinding implements ViewBinding {
    @NonNull public final FrameLayout rootView;
    @NonNull public final SwipeRefreshLayout pullToRefresh;
    @NonNull public final RecyclerView list;
    @NonNull public final TextView emptyTextview;

    private FragmentBookingHistoryBinding(FrameLayout rootView, SwipeRefreshLayout pullToRefresh, RecyclerView list, TextView emptyTextview) {
        this.rootView = rootView;
        this.pullToRefresh = pullToRefresh;
        this.list = list;
        this.emptyTextview = emptyTextview;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBookingHistoryBinding bind(@NonNull View root) {
        // The ids map in argument order: historyBookingListSwipeRefresh to pullToRefresh,
        // historyBookingList to list, and historyEmptyText to emptyTextview. findViewById also
        // checks the root itself, and the root must be a FrameLayout.
        return new FragmentBookingHistoryBinding((FrameLayout) root, root.findViewById(R.id.historyBookingListSwipeRefresh),
                root.findViewById(R.id.historyBookingList), root.findViewById(R.id.historyEmptyText));
    }
}
