package com.caltelin.driver.data.models

import app.booking.DriverStatus
import app.booking.NoRequestKind
import app.booking.RequestKind
import booking.DispatchSettings
import app.booking.Payer
import com.squareup.moshi.Json

/** The driver's state as the server sees it: shift status, current booking, vehicle and card reader. */
data class MobileState(
    @Json(name = "Status") @JvmField val status: DriverStatus? = null,
    @Json(name = "DriverStatus") @JvmField val driverStatus: String? = null,
    @Json(name = "SumUpDetail") @JvmField val sumUpDetail: SumUpDetail? = null,
    @Json(name = "IsSumUpEnabled") @JvmField val isSumUpEnabled: Boolean? = null,
    @Json(name = "Payer") @JvmField val payer: Payer? = null,
    @Json(name = "ActiveBooking") @JvmField val activeBooking: Booking? = null,
    @Json(name = "Vehicle") @JvmField val vehicle: Vehicle? = null,
    @Json(name = "Shift") @JvmField val shift: Shift? = null,
) {
    val isOnline: Boolean get() = status == DriverStatus.ONLINE || status == DriverStatus.ON_JOB || status == DriverStatus.CLEARING
    val isOnBreak: Boolean get() = status == DriverStatus.ON_BREAK

    /** Whether the card reader is on for the driver (SumUpInitializer asks): no answer counts as off. */
    fun isSumUpEnabled(): Boolean = isSumUpEnabled == true

    /** The driver's own dispatch limit on the current shift, or no request when none is set. */
    fun getRequestKind(): RequestKind = shift?.maxDispatchDistance?.let { DispatchSettings(it) } ?: NoRequestKind.INSTANCE
}
