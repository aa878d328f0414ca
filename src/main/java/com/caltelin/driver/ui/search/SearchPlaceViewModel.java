/*
 * Holds the state of a place search as two observable streams, each starting at EmptyState. Code
 * that runs a search writes the underscored mutable flows, while the screen reads the matching
 * read-only views. The Job field can hold a running search coroutine.
 */
package com.caltelin.driver.ui.search;

import androidx.lifecycle.ViewModel;

import com.caltelin.driver.di.user.UserComponentManager;
import com.caltelin.driver.network.ApiErrorHandler;

import javax.inject.Inject;

import app.di.EmptyState;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SearchPlaceViewModel extends ViewModel {
    public Job searchRepository;

    public final UserComponentManager userComponentManager;
    public final ApiErrorHandler apiErrorHandler;
    /**
     * Both handler fields hold the same injected instance, so either name reaches one handler.
     */
    public final ApiErrorHandler errorHandler;


    @Inject
    public SearchPlaceViewModel(
        final UserComponentManager userComponentManager,
        final ApiErrorHandler apiErrorHandler
    ){
        this.userComponentManager = userComponentManager;
        this.apiErrorHandler = apiErrorHandler;
        this.errorHandler = apiErrorHandler;
    }

    public final MutableStateFlow _searchState = StateFlowKt.MutableStateFlow(EmptyState.INSTANCE);
    public final StateFlow searchState = kotlinx.coroutines.flow.FlowKt.asStateFlow(_searchState);

    public final MutableStateFlow _placeState = StateFlowKt.MutableStateFlow(EmptyState.INSTANCE);
    public final StateFlow placeState = kotlinx.coroutines.flow.FlowKt.asStateFlow(_placeState);

}
