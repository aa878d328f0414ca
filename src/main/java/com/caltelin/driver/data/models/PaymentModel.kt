package com.caltelin.driver.data.models

import app.booking.DriverModel
import app.booking.InvoiceModel
import org.threeten.bp.Instant

/** A weekly payment statement as the payment screens show it (PaymentModelMapper). */
data class PaymentModel(
    @JvmField val id: String,
    @JvmField val reference: String,
    @JvmField val startDate: Instant,
    @JvmField val endDate: Instant,
    @JvmField val total: Double,
    @JvmField val bookingCount: Int,
    @JvmField val invoice: InvoiceModel?,
    @JvmField val secondInvoice: InvoiceModel?,
    @JvmField val driver: DriverModel?,
    @JvmField val weekName: String,
    @JvmField val invoiceTotal: Double,
    @JvmField val advanceTotal: Double,
    @JvmField val balance: Double,
)
