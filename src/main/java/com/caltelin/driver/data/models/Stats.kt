package com.caltelin.driver.data.models

import com.squareup.moshi.Json

/** Counters of the current shift. */
data class Stats(
    @Json(name = "Bookings") @JvmField val bookings: Int? = null,
    @Json(name = "Earnings") @JvmField val earnings: Double? = null,
    @Json(name = "Distance") @JvmField val distance: Double? = null,
)
