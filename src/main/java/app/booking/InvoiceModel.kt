package app.booking

import java.io.Serializable

/** An invoice of a weekly payment with every amount present (missing ones are 0.0). */
data class InvoiceModel(
    @JvmField val id: String,
    @JvmField val totalAmount: Double,
    @JvmField val bookingsSubTotal: Double,
    @JvmField val bookingsTaxAmount: Double,
    @JvmField val adjustmentSubTotal: Double,
    @JvmField val adjustmentsTaxAmount: Double,
    @JvmField val extrasSubTotal: Double,
    @JvmField val extrasTaxAmount: Double,
    @JvmField val waitingSubTotal: Double,
    @JvmField val waitingTaxAmount: Double,
) : Serializable
