/*
 * Turns GPS provider callbacks into a Flow. It first sends a balanced-power current location when
 * one is available, then starts the fix checker. Any exception during setup closes the flow, and
 * awaitClose unregisters the listener.
 */
package app.location

import android.location.LocationManager
import android.os.Looper
import com.caltelin.driver.location.SharedLocationManager
import com.google.android.gms.location.Priority
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import logging.Logs
import java.util.Locale

internal fun SharedLocationManager.gpsLocationUpdates(): Flow<LocationUpdate> = callbackFlow {
    val locationListener = GpsLocationListener(this@gpsLocationUpdates, this)
    try {
        Logs.root.log("Starting location updates $this".uppercase(Locale.ROOT))
        // Zero time and distance thresholds ask for every GPS update.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0F,
            locationListener, Looper.getMainLooper())
        // trySend does not suspend, and a null location sends nothing.
        fetchCurrentLocation(Priority.PRIORITY_BALANCED_POWER_ACCURACY)?.let { trySend(LocationUpdate(it)) }
        startGpsFixChecker()
    } catch (cause: Exception) {
        close(cause)
    }
    awaitClose { locationManager.removeUpdates(locationListener) }
}
