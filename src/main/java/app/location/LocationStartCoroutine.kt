package app.location

import com.caltelin.driver.location.SharedLocationManager
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.shareIn

/** Follows GPS location updates, shared in the manager's scope with the last one replayed. */
suspend fun SharedLocationManager.startLocationFlow() {
    // A replay of 1 gives a new subscriber the last GPS update at once, and collectLatest drops
    // handling of an update when a newer one arrives.
    gpsLocationUpdates()
        .onCompletion(LocationFlowHook(1))
        .shareIn(externalScope, SharingStarted.WhileSubscribed(), 1)
        .collectLatest { onGpsLocation(it) }
}
