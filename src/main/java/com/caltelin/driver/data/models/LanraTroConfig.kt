package com.caltelin.driver.data.models

import com.squareup.moshi.Json

/** Whether the driver may create street-hail bookings, and in which zones. */
data class LanraTroConfig(
    @Json(name = "Enabled") @JvmField val enabled: Boolean? = null,
    @Json(name = "Zones") @JvmField val zones: List<String>? = null,
)
