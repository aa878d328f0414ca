package com.caltelin.driver.ui.booking.upcoming;

import androidx.lifecycle.ViewModel;

import com.caltelin.driver.di.user.UserComponentManager;
import com.caltelin.driver.network.ApiErrorHandler;

// Graph placeholder (helper "start"): constructor as the app graph (app/di) calls it; the owning area replaces this file.
public final class UpcomingBookingViewModel extends ViewModel {
    public final UserComponentManager userComponentManager;
    public final ApiErrorHandler errorHandler;

    public UpcomingBookingViewModel(UserComponentManager userComponentManager, ApiErrorHandler errorHandler) {
        this.userComponentManager = userComponentManager;
        this.errorHandler = errorHandler;
    }
}
