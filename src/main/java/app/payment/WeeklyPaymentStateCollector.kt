package app.payment

import androidx.lifecycle.asFlow
import com.caltelin.driver.ui.account.payments.WeeklyPaymentListFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

/**
 * The block WeeklyPaymentListFragment launches once started: shows its view model's payment states on each view
 * the fragment makes (a new one after Back from a week's summary), through ViewLifecycleLauncher.
 */
class WeeklyPaymentStateCollector(private val fragment: WeeklyPaymentListFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewLifecycleOwnerLiveData.asFlow().filterNotNull().collectLatest {
            ViewLifecycleLauncher(fragment).launch()
        }
    }
}
