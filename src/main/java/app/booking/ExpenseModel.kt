package app.booking

import androidx.annotation.ColorRes

/** A booking expense as the list shows it: its status text and the colour of that status (ExpenseMapper). */
data class ExpenseModel(
    @JvmField val description: String,
    @JvmField val amount: Double,
    @JvmField val status: String,
    @JvmField @ColorRes val statusColor: Int,
)
