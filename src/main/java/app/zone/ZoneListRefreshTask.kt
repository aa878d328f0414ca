/*
 * Fetches the zone queue for the filter's id into listState: a progress state first, then success
 * (marked empty when the result is an empty list) or a displayed mapped error.
 */
package app.zone

import app.booking.BookingFilter
import app.di.ProgressState
import app.di.SuccessState
import common.errorState
import com.caltelin.driver.ui.zone.ZoneViewModel
import java.util.concurrent.CancellationException

suspend fun ZoneViewModel.ZoneListRefreshTask(filter: app.booking.BookingFilter) {
    try {
        listState.value = ProgressState(true)
        // Stored before the request, so the new filter is kept even when the fetch fails.
        this.filter = filter
        val schedulesData = repositories.cab9Repository.api.getZoneQueue(filter.id)
        val state = if (schedulesData is List<*>) {
            SuccessState(schedulesData, schedulesData.isEmpty())
        } else {
            SuccessState(schedulesData, false)
        }
        listState.value = state
    } catch (e: Exception) {
        // Cancellation is not reported as an error
        if (e is CancellationException) return

        listState.value = errorState(errorMapper.getErrorMessage(e), e, displayError = true)
    }
}
