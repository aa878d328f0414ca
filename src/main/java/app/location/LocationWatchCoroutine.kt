package app.location

import com.caltelin.driver.location.SharedLocationManager
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.shareIn

/** Follows fused location updates, shared in the manager's scope without replay. */
suspend fun SharedLocationManager.watchLocation() {
    // Without replay, late subscribers see only new fused updates. collectLatest abandons handling
    // of an update once a newer one arrives.
    fusedLocationUpdates()
        .onCompletion(LocationFlowHook(0))
        .shareIn(externalScope, SharingStarted.WhileSubscribed(), 0)
        .collectLatest { onFusedLocation(it) }
}
