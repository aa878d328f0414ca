/*
 * Binds the upcoming-bookings screen, whose SwipeRefreshLayout root holds a ReactiveLayout
 * container and a RecyclerView list. Unlike the other bindings here, bind does the id lookups
 * itself and passes the found views in, and the constructor only stores them.
 */
package com.caltelin.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.widgets.ReactiveLayout;

/** View binding of fragment_upcoming_bookings. */
public final class FragmentUpcomingBookingsBinding implements ViewBinding {
    /**
     * This is the layout's root; getRoot returns it typed as a plain View.
     */
    @NonNull public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull public final ReactiveLayout reactiveLayout;
    @NonNull public final RecyclerView recyclerView;

    private FragmentUpcomingBookingsBinding(SwipeRefreshLayout root, ReactiveLayout reactiveLayout, RecyclerView recyclerView) {
        this.swipeRefreshLayout = root;
        this.reactiveLayout = reactiveLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return swipeRefreshLayout;
    }

    @NonNull
    public static FragmentUpcomingBookingsBinding bind(@NonNull View root) {
        // Nothing here checks the @NonNull marks: findViewById yields null for a missing id. The
        // cast throws ClassCastException if the root is not a SwipeRefreshLayout.
        return new FragmentUpcomingBookingsBinding((SwipeRefreshLayout) root,
                root.findViewById(R.id.upcomingBookingListContainer), root.findViewById(R.id.upcomingBookingList));
    }
}
