package app.booking

/** An invoice's totals, each 0.0 when missing (InvoiceMapper). */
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
)
