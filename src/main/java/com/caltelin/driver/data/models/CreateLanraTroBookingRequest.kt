package com.caltelin.driver.data.models

import com.squareup.moshi.JsonClass

/**
 * Drop fields default to null, so they can be left out entirely.
 */
@JsonClass(generateAdapter = true)
data class CreateLanraTroBookingRequest(
    val pickupLat: Double,
    val pickupLng: Double,
    val pickupStopSummary: String,
    val asDirected: Boolean,
    val dropLat: Double? = null,
    val dropLng: Double? = null,
    val dropStopSummary: String? = null
) {
    @JsonClass(generateAdapter = true)
    data class Response(
        val bookingId: String?
    )
}
