package com.caltelin.driver.ui.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.home.LanraTroConfigUpdate
import app.home.loadAppConfig
import com.caltelin.driver.data.models.AppConfig
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import com.caltelin.driver.data.models.LanraTroConfig
import com.caltelin.driver.data.remote.RemoteConfig
import com.caltelin.driver.di.user.UserComponentManager
import com.caltelin.driver.network.ApiErrorHandler
import com.caltelin.driver.settings.SessionManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import app.booking.NoRequestKind
import app.booking.RequestKind
import app.di.UiState
import app.di.ProgressState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

// The home screens' app settings, made with the constructor the app graph (app/di) calls: the fields the flag-down
// checks use (LanraTroConfigUpdate, HomeLocationUpdate), with the flag-down configuration loaded once through
// LanraTroConfigUpdate; the map's location mode, nearby jobs and dispatch area; the job pool's settings.
class AppConfigViewModel(
    @JvmField val userComponentManager: UserComponentManager,
    @JvmField val remoteConfig: RemoteConfig,
    @JvmField val errorHandler: ApiErrorHandler,
    @JvmField val sessionManager: SessionManager,
) : ViewModel() {
    @JvmField val configMap = LinkedHashMap<Any?, Any?>()
    @JvmField val enabledState = MutableStateFlow(false)
    @JvmField val enabled: StateFlow<Boolean> = flow.ReadonlyStateFlow(enabledState)
    @JvmField val enabledOnJobState = MutableStateFlow<Any?>(null)
    @JvmField var lanraTroConfig: LanraTroConfig? = null

    /** The map's current-location mode: the request kind, and whether the driver asked for it (CurrentLocationModeHandler acts then). */
    @JvmField val activeState = MutableStateFlow<Pair<RequestKind, Boolean>>(Pair(NoRequestKind.INSTANCE, false))
    @JvmField val active: StateFlow<Pair<RequestKind, Boolean>> = activeState
    /** The jobs near the driver as map markers (loadNearbyJobBids); HomeActivity shows them. */
    @JvmField val configState = MutableStateFlow<UiState?>(null)
    /** The dispatch area around the driver (loadMapRoute); HomeActivity draws it. */
    @JvmField val eventChannel = MutableSharedFlow<UiState>(extraBufferCapacity = 1)
    /** The dispatch-settings update (updateAccount); a success reloads home (AppConfigCollector). */
    @JvmField val loadingState = MutableStateFlow<UiState?>(null)
    @JvmField val loading: StateFlow<UiState?> = loadingState
    /**
     * Whether the dispatch area or the dispatch-settings update is loading (the dispatch bar waits meanwhile); the area
     * counts as not loading until its first event.
     */
    @JvmField val combinedState: Flow<Boolean> = combine(eventChannel.onStart<UiState?> { emit(null) }, loadingState) { event, loading -> event is ProgressState || loading is ProgressState }

    /** The flag-down configuration's load; the zone check waits for it. */
    @JvmField val configLoad: Job = viewModelScope.launch {
        val config = runCatching { userComponentManager.cab9Repository.driverService.getLanraTroConfig() }
            .onFailure { Timber.w(it, "flag-down configuration") }.getOrNull()
        @Suppress("UNCHECKED_CAST")
        (LanraTroConfigUpdate(this@AppConfigViewModel, null) as suspend (Any?, Any?, Any?) -> Any?)(null, null, config)
    }

    /**
     * The job pool's settings (its tabs; whether it stays on during a job) from the app config (loadAppConfig), read when
     * collected; the pool adds the driver's state.
     */
    val enabledOnJob: Flow<state.BidFilter> = kotlinx.coroutines.flow.flow<Any?> { loadAppConfig(this@AppConfigViewModel) }
        .catch { Timber.w(it, "job pool settings") }
        .map { config -> (config as AppConfig).let { state.BidFilter(null, it.biddingTabs.orEmpty(), it.isJobPoolEnabledOnJob) } }
}
