/*
 * Holds the booking-history views: a ReactiveLayout root, the list of past bookings and a second
 * ReactiveLayout for the list's state. The constructor only stores what it is given. Because the
 * root and the state view share a type, only their order keeps them apart.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caltelin.driver.widgets.ReactiveLayout;

/** View binding of the booking history as BindingFactoryLambda kind 24 builds it (the screen binds FragmentBookingHistoryBinding). */
public final class HistoryBookingBinding implements ViewBinding {
    @NonNull public final ReactiveLayout rootView;
    @NonNull public final RecyclerView historyBookingList;
    @NonNull public final ReactiveLayout stateView;

    public HistoryBookingBinding(@NonNull ReactiveLayout rootView, @NonNull RecyclerView historyBookingList, @NonNull ReactiveLayout stateView) {
        this.rootView = rootView;
        this.historyBookingList = historyBookingList;
        this.stateView = stateView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
