package com.fenvevo.base.common.location

import android.location.LocationManager

object SystemLocationServicesUtils {
    /** The system's location providers that are switched on. */
    @JvmStatic
    fun getEnabledProviders(locationManager: LocationManager): List<String> = locationManager.getProviders(true)

    /** All the system's location providers, on or off. */
    @JvmStatic
    fun getAllProviders(locationManager: LocationManager): List<String> = locationManager.allProviders
}
