package com.caltelin.driver.location

import android.location.Geocoder
import android.location.LocationManager
import com.google.android.gms.location.FusedLocationProviderClient
import kotlinx.coroutines.CoroutineScope

// Graph placeholder (helper "start"): constructor as the app graph (app/di) calls it; the owning area replaces this file.
class SharedLocationManager(
    val fusedLocationClient: FusedLocationProviderClient,
    val locationManager: LocationManager,
    val geocoder: Geocoder,
    val externalScope: CoroutineScope,
)
