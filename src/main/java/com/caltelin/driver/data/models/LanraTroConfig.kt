package com.caltelin.driver.data.models

import com.squareup.moshi.Json

/** Whether the driver may create street-hail bookings, in which zones and with which vehicle types. */
data class LanraTroConfig(
    @Json(name = "Enabled") @JvmField val enabled: Boolean? = null,
    @Json(name = "Zones") @JvmField val zones: List<OperationalZone>? = null,
    @Json(name = "VehicleTypes") @JvmField val vehicleTypes: List<Vehicle.Type>? = null,
)

/** A zone of the flag-down configuration: its outline as an encoded polyline. */
data class OperationalZone(
    @Json(name = "Name") @JvmField val name: String? = null,
    @Json(name = "Polyline") @JvmField val polyline: String? = null,
)
