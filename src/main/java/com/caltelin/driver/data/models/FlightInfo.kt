package com.caltelin.driver.data.models

import com.squareup.moshi.Json

data class FlightInfo(
    @Json(name = "FlightNumber") @JvmField val flightNumber: String? = null,
    @Json(name = "Delay") @JvmField val delay: Int? = null,
    @Json(name = "Gate") @JvmField val gate: String? = null,
    /** The flight as dispatch describes it (where from or to, when). */
    @Json(name = "FlightDetail") @JvmField val flightDetail: String? = null,
) {
    @JvmField val number: String? = flightNumber
}
