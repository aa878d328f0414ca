package app.zone

import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.ui.zone.ZoneViewModel
import com.google.android.gms.maps.model.LatLng
import app.di.ProgressState
import app.di.SuccessState
import common.errorState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.coroutines.Continuation

/**
 * Runs a once-a-second zone ticker / refresh loop for a pinned location while [scope] is active:
 * every 20th tick it re-queries the repository for the zones at [location], emitting
 * loading-with-fetching-message / success-or-error states onto `uiState`; each tick it updates
 * `statusLabel` with the elapsed "last updated" string (falling back to the still-cached result
 * rather than surfacing an error when one already exists).
 */
class ZoneLocationRefresher(private val vm: ZoneViewModel, private val location: LatLng?, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope): Unit = with(vm) {
    // Starting at 0 makes the first pass fetch straight away.
    tickCount = 0
    while (scope.isActive) {
        // Fetch zones every 20 ticks, starting with the first
        if (tickCount % 20 == 0) {
            try {
                statusLabel.value = context.getString(R.string.label_fetching_data)
                uiState.value = ProgressState(true)
                // With one-second ticks, a fetch starts about every 20 seconds, plus the time each
                // fetch takes.
                repositories.cab9Repository.getZones(location).also {
                    zones = it
                    uiState.value = if (it is List<*>) {
                        SuccessState(it, it.isEmpty())
                    } else {
                        SuccessState(it, false)
                    }
                }
                // Only a successful fetch resets the timestamp, so after a failure the label keeps
                // counting from the last good fetch.
                lastUpdated = System.currentTimeMillis()
            } catch (e: Exception) {
                // A result already held in zones is shown again instead of an error, so the error
                // state appears only when nothing is cached.
                if (e is CancellationException || zones != null) {
                    uiState.value = if (zones is List<*>) {
                        SuccessState(
                            zones,
                            (zones as List<*>).isEmpty()
                        )
                    } else {
                        SuccessState(zones, false)
                    }
                } else {
                    uiState.value = errorState(errorMapper.getErrorMessage(e), e)
                }
            }
        }

        // Update the label
        val seconds = (System.currentTimeMillis() - lastUpdated) / 1000
        // For example, 47,500 ms since lastUpdated shows 47 seconds, because integer division
        // drops the fraction.
        statusLabel.value = context.getString(R.string.temp_last_updated, seconds)

        // Wait 1 second
        tickCount++
        delay(1000L)
    }
}
}
