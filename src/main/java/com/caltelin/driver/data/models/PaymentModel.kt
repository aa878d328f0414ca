package com.caltelin.driver.data.models

import app.booking.DriverModel
import app.booking.InvoiceModel
import org.threeten.bp.ZonedDateTime
import java.io.Serializable

/**
 * A weekly payment statement as the screens show it: the week's name, the invoice total, the
 * advance (second invoice) total and the balance left after the advance.
 */
data class PaymentModel(
    @JvmField val id: String,
    @JvmField val reference: String,
    @JvmField val startDate: ZonedDateTime,
    @JvmField val endDate: ZonedDateTime,
    @JvmField val total: Double,
    @JvmField val bookingCount: Int,
    @JvmField val invoice: InvoiceModel?,
    @JvmField val secondInvoice: InvoiceModel?,
    @JvmField val driver: DriverModel?,
    @JvmField val weekName: String,
    @JvmField val invoiceTotal: Double,
    @JvmField val advanceTotal: Double,
    @JvmField val balance: Double,
) : Serializable
