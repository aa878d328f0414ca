package com.caltelin.driver.data.models

/** One path of the routing service's answer: encoded points, its box (lng, lat, lng, lat), duration in ms, distance in metres. */
data class Path(
    @JvmField val points: String?,
    @JvmField val coordinates: List<Double>? = null,
    @JvmField val duration: Int? = null,
    @JvmField val distance: Double? = null,
)
