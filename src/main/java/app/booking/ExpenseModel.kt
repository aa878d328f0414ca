package app.booking

import androidx.annotation.ColorRes

/** One row of a booking's expense list: what was paid, how much, and whether dispatch approved it. */
data class ExpenseModel(
    @JvmField val description: String,
    @JvmField val amount: Double,
    @JvmField val status: String,
    @JvmField @ColorRes val statusColor: Int,
) : Expense() {
    init {
        // what the row's binding reads: the description, the amount, the status in its colour
        type = description
        value = amount
        estimatedPrice = status
        estimatedPriceColor = statusColor
    }
}
