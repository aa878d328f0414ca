package app.payment

import com.caltelin.driver.ui.account.payments.WeeklyPaymentListFragment
import kotlinx.coroutines.CoroutineScope

/** The block WeeklyPaymentListFragment launches once started: shows its view model's payment states. */
class WeeklyPaymentStateCollector(private val fragment: WeeklyPaymentListFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ViewLifecycleLauncher(fragment).launch()
    }
}
