package com.caltelin.driver.data.models

import com.squareup.moshi.Json
import org.threeten.bp.Instant

/** A weekly driver payment with its invoices. */
data class Payment(
    @Json(name = "_id") @JvmField val id: String? = null,
    @Json(name = "Reference") @JvmField val reference: String? = null,
    @Json(name = "StartDate") @JvmField val startDate: Instant? = null,
    @Json(name = "EndDate") @JvmField val endDate: Instant? = null,
    @Json(name = "Total") @JvmField val total: Double? = null,
    @Json(name = "BookingCount") @JvmField val bookingCount: Int? = null,
    @Json(name = "Invoice") @JvmField val invoice: Invoice? = null,
    @Json(name = "SecondInvoice") @JvmField val secondInvoice: Invoice? = null,
    @Json(name = "Driver") @JvmField val driver: Driver? = null,
)
