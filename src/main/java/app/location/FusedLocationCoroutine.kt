/*
 * Turns fused-provider location callbacks into a Flow. Collecting it registers a listener on the
 * main looper, and ending collection unregisters it in awaitClose. If registration fails, the flow
 * closes with that exception, so collectors see the error.
 */
package app.location

import android.os.Looper
import com.caltelin.driver.location.SharedLocationManager
import com.google.android.gms.location.LocationRequest
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await
import logging.Logs
import java.util.Locale

internal fun SharedLocationManager.fusedLocationUpdates(): Flow<LocationUpdate> = callbackFlow {
    val locationListener = FusedLocationCallback(this)
    try {
        Logs.root.log("Start fused location updates".uppercase(Locale.ROOT))
        fusedLocationClient.requestLocationUpdates(
            LocationRequest.create().apply {
                // Both intervals are in milliseconds, so updates are asked for every 100 ms.
                interval = 100
                fastestInterval = 100
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            }, locationListener, Looper.getMainLooper()
        ).await()
    } catch (cause: Exception) {
        close(cause)
    }
    // This also runs after close(cause), so the listener is removed even when registration failed.
    awaitClose { fusedLocationClient.removeLocationUpdates(locationListener) }
}
