/*
 * Holds two property delegates that react after a value is set. HasGpsFixObserver copies the fix
 * into gpsFixState on every set. Only when the value changes does it stop fused collection (fix
 * held) or restart it (fix lost or null). PaymentsListener refreshes a payment fragment's year
 * label and month list for a new YearMonth, selects the last month and submits a payment date.
 */
package app.location

import com.caltelin.driver.location.SharedLocationManager
import app.payment.PaymentMonthAdapter
import com.caltelin.driver.ui.account.payments.WeeklyPaymentListFragment
import kotlinx.coroutines.launch
import logging.Logs
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth
import java.util.Locale
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * Fired on GPS fix change
 */
internal class HasGpsFixObserver(
    private val scope: SharedLocationManager,
    initialValue: Boolean?
) : ObservableProperty<Boolean?>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Boolean?, newValue: Boolean?) {
        // Null counts as no fix.
        scope.gpsFixState.value = newValue == true
        if (oldValue != newValue) {
            Logs.root.log("GPS has fix: $newValue".uppercase(Locale.ROOT))
            if (newValue == true) {
                scope.locationState.value = LocationState.Idle
                scope.collectionJob?.cancel()
                scope.collectionJob = null
            } else {
                scope.locationState.value = LocationState.Acquiring
                scope.collectionJob?.cancel()
                // The previous job is cancelled first, so only one fused collection runs at a
                // time.
                scope.collectionJob = scope.externalScope.launch {
                    scope.watchLocation()
                }
            }
        }
    }
}

internal class PaymentsListener(
    private val scope: WeeklyPaymentListFragment,
    initialValue: YearMonth
) : ObservableProperty<YearMonth>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: YearMonth, newValue: YearMonth) {
        scope.binding.txtYear.text = newValue.year.toString()
        val adapter = scope.binding.rvPaymentlistFragmentMonthList.adapter as PaymentMonthAdapter
        val months = scope.getAvailableMonths(newValue)
        adapter.months = months
        // An empty month list makes last() throw NoSuchElementException.
        PaymentMonthAdapter.selectedMonth = months.last()
        adapter.notifyDataSetChanged()
        val month = PaymentMonthAdapter.selectedMonth
        val today = LocalDate.now()
        // The date uses today's day of month in the chosen year and month.
        scope.viewModel.submitPayment(LocalDate.of(newValue.year, month, today.dayOfMonth))
    }
}
