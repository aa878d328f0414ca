package com.caltelin.driver.ui.booking.upcoming;

import androidx.lifecycle.ViewModel;

import com.caltelin.driver.di.user.UserComponentManager;
import com.caltelin.driver.network.ApiErrorHandler;

import javax.inject.Inject;

import flow.EventChannel;
import flow.EventChannelFactory;
import flow.EventFlow;

public final class UpcomingBookingViewModel extends ViewModel {
    public final UserComponentManager userComponentManager;
    public final ApiErrorHandler apiErrorHandler;
    public final EventChannel bookingsChannel;
    public final EventFlow bookingsFlow;
    public final EventChannel updatesChannel;
    public final EventFlow updatesFlow;

    @Inject
    public UpcomingBookingViewModel(UserComponentManager userComponentManager, ApiErrorHandler apiErrorHandler) {
        super();
        this.userComponentManager = userComponentManager;
        this.apiErrorHandler = apiErrorHandler;
        this.bookingsChannel = EventChannelFactory.create$default(0, null, 6);
        this.bookingsFlow = new EventFlow(this.bookingsChannel);
        this.updatesChannel = EventChannelFactory.create$default(0, null, 6);
        this.updatesFlow = new EventFlow(this.updatesChannel);
    }
}
