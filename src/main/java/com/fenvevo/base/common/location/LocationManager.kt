package com.fenvevo.base.common.location

import android.app.Activity
import android.location.Location

/** Where the module gets the device's location from (the system's providers or Google's fused provider). */
interface LocationManager {
    /** Tells [callback] whether location services are on; may ask the user through [activity] to turn them on. */
    fun areLocationServicesEnabled(callback: LocationStatusListener, activity: Activity?)

    fun endLocationScanning()

    fun getLastKnownLocation(locationAvailableListener: LocationAvailableListener)

    fun getLatestLocation(): Location?

    fun hasRecentLocation(): Boolean

    fun requestLocationUpdates()

    fun startLocationScanning(mandatory: Boolean)
}
