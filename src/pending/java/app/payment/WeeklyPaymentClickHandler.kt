package app.payment

import calendar.CalendarDate
import calendar.CalendarMonth
import com.caltelin.driver.data.models.PaymentModel
import com.caltelin.driver.ui.account.payments.WeeklyPaymentListFragment
import com.google.android.gms.internal.measurement.n4_2

class WeeklyPaymentClickHandler(
    private val fragment: WeeklyPaymentListFragment,
    private val index: Int
) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        // Index 0 handles month taps. Any other index treats the item as a payment and opens its
        // summary.
        when (index) {
            0 -> {
                val month = item as CalendarMonth
                val monthAdapter = fragment.binding4.monthList.adapter as PaymentMonthAdapter
                val previousIndex = monthAdapter.months.indexOf(PaymentMonthAdapter.selectedMonth)
                val newIndex = monthAdapter.months.indexOf(month)
                // The selection is updated before the rows are refreshed, so both rows redraw
                // against the new month.
                PaymentMonthAdapter.selectedMonth = month
                // Both the old and new rows are refreshed so the previous highlight clears.
                monthAdapter.notifyItemChanged(previousIndex)
                monthAdapter.notifyItemChanged(newIndex)
                val dateRange = CalendarDate.of(fragment.yearMonth2.year, month, CalendarDate.now().month)
                fragment.viewModel.submitPayment(dateRange)
            }
            else -> {
                val model = item as PaymentModel
                n4_2.t(fragment).o(WeeklyPaymentToSummaryAction(model))
            }
        }
    }
}
