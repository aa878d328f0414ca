/*
 * Keeps the home screen's configuration state as pairs of a mutable state flow and an observable
 * wrapper, each seeded with a starting value. The constructor stores four injected services and
 * replaces the job-enabled flag with the saved value. It then launches two collecting pipelines in
 * the scope obtained for this view model. Both pipelines are built from lambdas that receive this
 * view model, so they can reach its fields and services once collection starts.
 */
package com.caltelin.driver.ui.home;

import androidx.lifecycle.ViewModel;

import app.home.LoadAppConfig;
import app.home.LoadCurrentDriver;
import app.home.LanraTroConfigUpdate;
import app.home.ResultLambda;
import app.home.ObserveConfigLambda;
import app.home.SessionLambda;

import com.caltelin.driver.data.models.LanraTroConfig;
import com.caltelin.driver.data.remote.RemoteConfig;
import com.caltelin.driver.di.user.UserComponentManager;
import com.caltelin.driver.network.ApiErrorHandler;
import com.caltelin.driver.settings.SessionManager;
import com.google.android.gms.internal.measurement.ViewModelScope;

import coroutines.FlowUtils;

import java.util.LinkedHashMap;

import javax.inject.Inject;

import app.di.EmptyState;

import app.chat.ChatFlowWrapper;

import app.location.FlowTransformBlock;

import app.booking.JobPoolBidLifecycleCoroutine;
import app.booking.EnabledFlag;

import app.ui.flow.PaymentFlowStep;

import pairs.MessageItem;

import modes.EnabledMode;

import flow.ActionFlow;
import flow.CollectingFlow;
import flow.ChannelFlow;
import kotlinx.coroutines.channels.Channel;
import flow.ChannelFactory;
import kotlinx.coroutines.flow.Flow;
import flow.FlowBuilder;
import flow.ObservableValue;
import kotlinx.coroutines.flow.MutableStateFlow;
import flow.StateFlowFactory;

import coroutine.impl.BufferLambda;

import app.lambdas.BidSwipeListener;

public final class AppConfigViewModel extends ViewModel {
    public final UserComponentManager userComponentManager;
    public final RemoteConfig remoteConfig;
    public final ApiErrorHandler apiErrorHandler;
    public final SessionManager sessionManager;

    /**
     * Starts empty and keeps entries in insertion order; nothing in the constructor fills it.
     */
    public final LinkedHashMap configMap;

    /**
     * As with each pair below, the wrapper is built around the state flow created just before it,
     * so the two fields share one flow.
     */
    public final MutableStateFlow enabledState;
    public final ObservableValue enabled;

    public final MutableStateFlow enabledOnJobState;
    public final ObservableValue enabledOnJob;

    public final MutableStateFlow configState;
    public final ObservableValue config;
    /**
     * Not final and not assigned in the constructor, so it stays null until other code sets it.
     */
    public LanraTroConfig lanraTroConfig;

    public final MutableStateFlow activeState;
    public final ObservableValue active;

    public final MutableStateFlow loadingState;
    public final ObservableValue loading;

    public final Channel eventChannel;
    public final ChannelFlow events;

    public final ChatFlowWrapper combinedState;

    @Inject
    public AppConfigViewModel(UserComponentManager userComponentManager, RemoteConfig remoteConfig, ApiErrorHandler apiErrorHandler, SessionManager sessionManager) {
        this.userComponentManager = userComponentManager;
        this.remoteConfig = remoteConfig;
        this.apiErrorHandler = apiErrorHandler;
        this.sessionManager = sessionManager;

        this.configMap = new LinkedHashMap();

        this.enabledState = StateFlowFactory.create(Boolean.FALSE);
        this.enabled = new ObservableValue(enabledState);

        // This seed lasts only until the constructor replaces it with the saved value a few steps
        // later.
        this.enabledOnJobState = StateFlowFactory.create(new EnabledFlag(EnabledMode.INITIAL, false));
        this.enabledOnJob = new ObservableValue(enabledOnJobState);

        this.configState = StateFlowFactory.create(EmptyState.INSTANCE);
        this.config = new ObservableValue(this.configState);

        this.activeState = StateFlowFactory.create(new MessageItem(JobPoolBidLifecycleCoroutine.INSTANCE, Boolean.FALSE));
        this.active = new ObservableValue(this.activeState);

        this.loadingState = StateFlowFactory.create(EmptyState.INSTANCE);
        this.loading = new ObservableValue(loadingState);

        this.eventChannel = ChannelFactory.create(0, null, 6);
        this.events = new ChannelFlow(eventChannel);

        // Must come after events and loading are assigned, since both are passed in here.
        this.combinedState = new ChatFlowWrapper(events, loading, new BufferLambda(2, null), 1);

        // Restore the saved enabled state from the session.
        MutableStateFlow mutableStateFlow = this.enabledOnJobState;
        // The second part comes from the "prefKeyIsEnabledOnJob" preference and defaults to false
        // when no value is saved. For example, with no saved key the flag becomes the session's
        // mode paired with false.
        mutableStateFlow.setValue(new EnabledFlag(sessionManager.getEnabledMode(), sessionManager.preferences.getBoolean("prefKeyIsEnabledOnJob", false)));

        // Combine the session, app config and current driver flows.
        FlowBuilder sessionFlow = new FlowBuilder(new SessionLambda(this, null));
        FlowBuilder appConfigFlow = new FlowBuilder(new LoadAppConfig(this, null));
        FlowBuilder currentDriverFlow = new FlowBuilder(new LoadCurrentDriver(this, null));
        LanraTroConfigUpdate lanraTroConfigUpdate = new LanraTroConfigUpdate(this, null);
        Flow[] flows = {sessionFlow, appConfigFlow, currentDriverFlow};
        BidSwipeListener combinedFlow = new BidSwipeListener(flows, 4, lanraTroConfigUpdate);
        ActionFlow updatesFlow = new ActionFlow(combinedFlow, new ResultLambda(1, null));
        // Collection of the merged updates starts here, in the scope obtained for this view model.
        FlowUtils.launchIn(new CollectingFlow(updatesFlow, new FlowTransformBlock(4, null)), ViewModelScope.of(this));

        // A second pipeline with its own launch call, so its collection is started separately from
        // the merged flow above.
        ActionFlow config = new ActionFlow(new FlowBuilder(new ObserveConfigLambda(this, null)), new ResultLambda(0, null));
        PaymentFlowStep configStep = new PaymentFlowStep(config, 4);
        FlowUtils.launchIn(new CollectingFlow(configStep, new FlowTransformBlock(3, null)), ViewModelScope.of(this));
    }
}
