package com.caltelin.driver.ui.zone

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.booking.BookingFilter
import app.di.EmptyState
import app.di.UiState
import com.caltelin.driver.network.ApiErrorHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The zonal overview of the home tab: the zones around the driver (uiState), refreshed every 20 s
 * while the overview is open (pollingJob, app.zone.ZoneLocationRefresher) with a "last updated"
 * label, and the queue of one zone (listState, app.zone.ZoneListRefreshTask).
 */
class ZoneViewModel(
    application: Application,
    /** The user scope (its repositories); typed loosely until UserComponentManager is in the build. */
    @JvmField val repositories: Any?,
    @JvmField val errorMapper: ApiErrorHandler,
) : AndroidViewModel(application) {

    val context: Application get() = getApplication()

    /** The zones at the driver's position. */
    @JvmField
    val uiState = MutableStateFlow<UiState>(EmptyState.INSTANCE)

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
