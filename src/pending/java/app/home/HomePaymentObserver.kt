/*
 * Collects the activity's payment state into PaymentStateCollector, cancelling unfinished handling
 * of a value when a newer one is emitted.
 */
package app.home

import com.caltelin.driver.ui.home.HomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class HomePaymentObserver(private val activity: HomeActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.appConfigViewModel.paymentState.collectLatest(PaymentStateCollector(activity))
    }
}
