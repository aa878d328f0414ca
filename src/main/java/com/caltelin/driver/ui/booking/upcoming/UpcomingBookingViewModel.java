/*
 * Holds the dependencies and reactive state for the upcoming-bookings screen: a bookings state
 * flow that begins in the loading state, plus two separate event streams, one for bookings and one
 * for updates, each made of its own channel wrapped in an EventFlow.
 */
package com.caltelin.driver.ui.booking.upcoming;

import androidx.lifecycle.ViewModel;

import com.caltelin.driver.di.user.UserComponentManager;
import com.caltelin.driver.network.ApiErrorHandler;

import javax.inject.Inject;

import app.di.UiState;
import app.state.LoadingState;
import flow.EventChannelFactory;
import flow.EventFlow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class UpcomingBookingViewModel extends ViewModel {
    public final UserComponentManager userComponentManager;
    public final ApiErrorHandler apiErrorHandler;
    public final ApiErrorHandler errorHandler;
    public final Channel bookingsChannel;
    public final EventFlow bookingsFlow;
    public final Channel updatesChannel;
    public final EventFlow updatesFlow;
    /** The upcoming bookings: progress, then the list rows or the failure. */
    public final MutableStateFlow<UiState> bookingsState = StateFlowKt.MutableStateFlow(LoadingState.loading());

    @Inject
    public UpcomingBookingViewModel(UserComponentManager userComponentManager, ApiErrorHandler apiErrorHandler) {
        super();
        this.userComponentManager = userComponentManager;
        this.apiErrorHandler = apiErrorHandler;
        // Both handler fields point at the one injected ApiErrorHandler.
        this.errorHandler = apiErrorHandler;
        this.bookingsChannel = EventChannelFactory.create$default(0, null, 6);
        // Each EventFlow is built over its own channel, so events sent on bookingsChannel never
        // reach updatesFlow, and the reverse holds too.
        this.bookingsFlow = new EventFlow(this.bookingsChannel);
        this.updatesChannel = EventChannelFactory.create$default(0, null, 6);
        this.updatesFlow = new EventFlow(this.updatesChannel);
    }
}
