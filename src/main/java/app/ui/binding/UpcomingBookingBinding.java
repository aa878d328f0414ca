/*
 * Holds the upcoming-bookings views: a LinearLayout root, the booking list, the ReactiveLayout
 * that shows the list's state, and the swipe-to-refresh layout. The constructor only stores views
 * that were found elsewhere, and getRoot returns the LinearLayout rather than the refresh layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.caltelin.driver.widgets.ReactiveLayout;

/** View binding of the upcoming bookings as BindingFactoryLambda's default kind builds it (the screen binds FragmentUpcomingBookingsBinding). */
public final class UpcomingBookingBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;
    @NonNull public final RecyclerView upcomingBookingList;
    @NonNull public final ReactiveLayout upcomingBookingListContainer;
    @NonNull public final SwipeRefreshLayout upcomingBookingSwipeRefresh;

    public UpcomingBookingBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView upcomingBookingList,
            @NonNull ReactiveLayout upcomingBookingListContainer, @NonNull SwipeRefreshLayout upcomingBookingSwipeRefresh) {
        this.rootView = rootView;
        this.upcomingBookingList = upcomingBookingList;
        this.upcomingBookingListContainer = upcomingBookingListContainer;
        this.upcomingBookingSwipeRefresh = upcomingBookingSwipeRefresh;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
