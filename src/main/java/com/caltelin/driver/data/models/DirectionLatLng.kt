package com.caltelin.driver.data.models

/** A point in Google's web API answers ("lat", "lng"). */
data class DirectionLatLng(@JvmField val lat: Double?, @JvmField val lng: Double?)
