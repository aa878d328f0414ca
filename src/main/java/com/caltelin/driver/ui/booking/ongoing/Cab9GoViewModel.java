/*
 * Keeps the user component manager and API error handler for the ongoing-booking screen, and
 * exposes a state flow that starts in EmptyState; writers use state, while readers get
 * stateHolder, a read-only view of the same flow.
 */
package com.caltelin.driver.ui.booking.ongoing;

import androidx.lifecycle.ViewModel;

import com.caltelin.driver.di.user.UserComponentManager;
import com.caltelin.driver.network.ApiErrorHandler;

import app.di.EmptyState;

import javax.inject.Inject;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import flow.StateFlowFactory;

public final class Cab9GoViewModel extends ViewModel {
    public final UserComponentManager userComponentManager;
    public final ApiErrorHandler apiErrorHandler;
    public final ApiErrorHandler errorHandler;
    public final MutableStateFlow state;
    public final StateFlow stateHolder;

    @Inject
    public Cab9GoViewModel(UserComponentManager userComponentManager, ApiErrorHandler apiErrorHandler) {
        super();
        this.userComponentManager = userComponentManager;
        this.apiErrorHandler = apiErrorHandler;
        // errorHandler and apiErrorHandler hold the same injected object, so either name reaches
        // one handler.
        this.errorHandler = apiErrorHandler;
        this.state = StateFlowFactory.of(EmptyState.INSTANCE);
        this.stateHolder = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.state);
    }
}
