/*
 * Handles clicks from two lists, chosen by the index given at construction. Index 0 treats the
 * item as a month: it moves PaymentMonthAdapter's shared selectedMonth, redraws the old and new
 * rows, and asks the view model for that month's payments. Any other index treats the item as a
 * payment and navigates to its summary.
 */
package app.payment

import com.caltelin.driver.data.models.PaymentModel
import com.caltelin.driver.ui.account.payments.WeeklyPaymentListFragment
import com.google.android.gms.internal.measurement.n4_2
import org.threeten.bp.LocalDate
import org.threeten.bp.Month

class WeeklyPaymentClickHandler(
    private val fragment: WeeklyPaymentListFragment,
    private val index: Int
) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        when (index) {
            0 -> {
                val month = item as Month
                val monthAdapter = fragment.binding.monthList.adapter as PaymentMonthAdapter
                // This must be read before selectedMonth is overwritten, or both redraws would hit
                // the new row and the old highlight would stay.
                val previousIndex = monthAdapter.months.indexOf(PaymentMonthAdapter.selectedMonth)
                val newIndex = monthAdapter.months.indexOf(month)
                PaymentMonthAdapter.selectedMonth = month
                monthAdapter.notifyItemChanged(previousIndex)
                monthAdapter.notifyItemChanged(newIndex)
                // Builds the first day of the clicked month in the fragment's current year, so
                // March in year Y gives the first of March of Y.
                val dateRange = LocalDate.of(fragment.yearMonth.year, month, 1)
                fragment.viewModel.submitPayment(dateRange)
            }
            else -> {
                val model = item as PaymentModel
                n4_2.t(fragment).navigate(WeeklyPaymentToSummaryAction(model))
            }
        }
    }
}
