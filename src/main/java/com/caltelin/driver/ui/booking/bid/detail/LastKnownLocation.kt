package com.caltelin.driver.ui.booking.bid.detail

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager

/** The device's last known position (GPS, then network), or null without one or without the permission. */
@SuppressLint("MissingPermission")
fun lastKnownLocation(context: Context): Location? = try {
    val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER).firstNotNullOfOrNull { manager.getLastKnownLocation(it) }
} catch (e: SecurityException) {
    null
}
