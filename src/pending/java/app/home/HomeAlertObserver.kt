/*
 * Collects the activity's alert flow into AlertStateCollector; collectLatest cancels unfinished
 * handling of an alert once a newer one arrives.
 */
package app.home

import com.caltelin.driver.ui.home.HomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class HomeAlertObserver(private val activity: HomeActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.homeViewModel.alerts.collectLatest(AlertStateCollector(activity))
    }
}
