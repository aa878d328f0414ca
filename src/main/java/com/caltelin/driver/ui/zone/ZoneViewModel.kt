package com.caltelin.driver.ui.zone

import android.app.Application
import androidx.lifecycle.ViewModel
import app.booking.BookingFilter
import app.di.EmptyState
import app.di.UiState
import com.caltelin.driver.di.user.UserComponentManager
import com.caltelin.driver.network.ApiErrorHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The zonal overview of the home tab: the zones around the driver (uiState), refreshed every 20 s
 * while the overview is open (pollingJob, app.zone.ZoneLocationRefresher) with a "last updated"
 * label, and the queue of one zone (listState, app.zone.ZoneListRefreshTask).
 */
class ZoneViewModel(
    @JvmField val application: Application,
    /** The user scope: its repositories give the zones and queues. */
    @JvmField val userComponentManager: UserComponentManager,
    @JvmField val errorHandler: ApiErrorHandler,
) : ViewModel() {

    val context: Application get() = application
    val repositories: UserComponentManager get() = userComponentManager
    val errorMapper: ApiErrorHandler get() = errorHandler

    /** The zones at the driver's position. */
    @JvmField
    val uiState = MutableStateFlow<UiState>(EmptyState.INSTANCE)

    /** The zones as the home tab's overview reads them. */
    val zoneState: MutableStateFlow<UiState> get() = uiState

    /** The queue of the zone the driver picked. */
    @JvmField
    val listState = MutableStateFlow<UiState>(EmptyState.INSTANCE)

    /** "Fetching…" while a read runs, then the seconds since the last good read. */
    @JvmField
    val statusLabel = MutableStateFlow("")

    @JvmField
    var filter: BookingFilter? = null

    /** The zones of the last good read, shown again when a later read fails. */
    @JvmField
    var zones: Any? = null

    @JvmField
    var tickCount: Int = 0

    @JvmField
    var lastUpdated: Long = 0L

    @JvmField
    var pollingJob: Job? = null

    override fun onCleared() {
        pollingJob?.cancel()
        pollingJob = null
    }
}
