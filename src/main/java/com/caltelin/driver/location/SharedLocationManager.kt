/*
 * Tracks the device location: startTracking fetches a high-accuracy fused fix in a loop, waiting
 * 5000 ms between fetches, and passes each non-null result to log(). log() records the fix as
 * lastLocation and publishes it on locationState. A separate checker job reads lastUpdateTime,
 * which fix producers refresh, to keep hasGpsFix and gpsFixState current. onGpsLocation and
 * onFusedLocation feed outside fixes into the same state. reverseGeocode turns a coordinate into
 * an address string.
 */
package com.caltelin.driver.location

import android.annotation.SuppressLint
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Build
import binding.formatAddress
import app.logging.c_2
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.tasks.await
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.properties.Delegates
import app.location.LocationUpdate
import tracking.LocationEvent
import tracking.LocationFix
import tracking.LocationIdle
import tracking.ReverseGeocodeCallback

/**
 * Permission lint is suppressed, so location permission must already be granted before any fetch
 * or tracking starts.
 */
@SuppressLint("MissingPermission")
class SharedLocationManager @Inject constructor(
    val fusedLocationClient: FusedLocationProviderClient,
    val locationManager: LocationManager,
    val geocoder: Geocoder,
    val externalScope: CoroutineScope
) {

    init {
        c_2.a.j("Location repository init".uppercase())
    }

    // Mirrors every change of the GPS fix into gpsFixState
    var hasGpsFix: Boolean? by Delegates.observable(null) { _, _, newValue ->
        gpsFixState.value = newValue == true
    }

    /**
     * Stays false until hasGpsFix is set to true; a null hasGpsFix also maps to false.
     */
    val gpsFixState = MutableStateFlow(false)
    /**
     * Holds LocationIdle until the first event passes through log().
     */
    val locationState = MutableStateFlow<LocationEvent>(LocationIdle)
    var collectionJob: Job? = null
    @JvmField var trackingJob: Job? = null
    var lastUpdateTime: Long = 0L
    private var gpsFixJob: Job? = null
    private var lastLocation: Location? = null

    /**
     * Every event is published, but only a LocationFix replaces lastLocation.
     */
    private fun LocationEvent.log() {
        when (this) {
            is LocationFix -> {
                c_2.a.f("LOCATION[${location.provider} ${location.latitude} ${location.longitude} ${location.accuracy}]")
                this@SharedLocationManager.lastLocation = location
            }
            else -> {}
        }
        locationState.value = this
    }

    fun startGpsFixChecker() {
        c_2.a.j("Start GPS fix checker".uppercase())
        // Cancelling first keeps repeated calls from running two loops that both write hasGpsFix.
        gpsFixJob?.cancel()
        gpsFixJob = externalScope.launch {
            while (true) {
                // Example: with a fix at t=0, a check at 5000 ms sees age 5000 and sets true; if
                // fetches stop, a later check sees age 10000 or more and sets false.
                delay(5000L)
                val age = System.currentTimeMillis() - lastUpdateTime
                // True only while the GPS provider is on and the last successful fetch is at most
                // 7000 ms old: fetches come every 5000 ms plus the fetch's own time. lastUpdateTime
                // starts at 0, so this stays false until a first fix arrives.
                hasGpsFix = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && age <= 7000L
            }
        }
    }

    /** A GPS fix (startLocationFlow): it keeps the fix fresh and becomes the location state. */
    fun onGpsLocation(update: LocationUpdate) {
        lastUpdateTime = System.currentTimeMillis()
        LocationFix(update.location).log()
    }

    /** A fused fix (watchLocation, while the GPS has none) becomes the location state. */
    fun onFusedLocation(update: LocationUpdate) = LocationFix(update.location).log()

    suspend fun fetchCurrentLocation(priority: Int): Location? = try {
        val location = fusedLocationClient.getCurrentLocation(priority, null).await()
        // This also overwrites lastLocation with null when the fused client returns no location.
        this.lastLocation = location
        location
    } catch (e: Exception) {
        c_2.a.c(e)
        null
    }

    suspend fun reverseGeocode(latLng: LatLng): String {
        return suspendCancellableCoroutine { continuation ->
            try {
                // API 33+ uses the callback overload, which resumes the continuation itself; older
                // levels block the calling thread and resume directly.
                if (Build.VERSION.SDK_INT >= 33) {
                    geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1, ReverseGeocodeCallback(continuation))
                } else {
                    val addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1)
                    // A null address list yields an empty string.
                    continuation.resume(addresses?.formatAddress() ?: "")
                }
            } catch (e: Exception) {
                // Errors thrown by the geocoder reach the caller of reverseGeocode.
                continuation.resumeWithException(e)
            }
        }
    }

    fun startTracking() {
        trackingJob?.cancel()
        trackingJob = externalScope.launch {
            // The checker is launched on externalScope, not as a child, so cancelling trackingJob
            // leaves it running.
            startGpsFixChecker()
            while (true) {
                val location = fetchCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY)
                // A failed or null fetch leaves lastUpdateTime unchanged, so the checker
                // eventually reports no fix.
                if (location != null) {
                    lastUpdateTime = System.currentTimeMillis()
                    LocationFix(location).log()
                }
                delay(5000L)
            }
        }
    }
}
