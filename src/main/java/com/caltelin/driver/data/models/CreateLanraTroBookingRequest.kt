/*
 * Carries a pickup point and summary, an as-directed flag and an optional drop point, all read by
 * Moshi; the nested Response holds a nullable booking id.
 */
package com.caltelin.driver.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateLanraTroBookingRequest(
    @JvmField val pickupLat: Double,
    @JvmField val pickupLng: Double,
    @JvmField val pickupStopSummary: String,
    @JvmField val asDirected: Boolean,
    @JvmField val dropLat: Double? = null,
    @JvmField val dropLng: Double? = null,
    @JvmField val dropStopSummary: String? = null
) {
    @JsonClass(generateAdapter = true)
    data class Response(
        @JvmField val bookingId: String?
    )
}
