/*
 * Merges config updates, config status and home status into one value through HomeStateCombiner
 * and hands the latest to CombinedStateCollector.
 */
package app.home

import com.caltelin.driver.ui.home.HomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

class HomeInitializer(private val activity: HomeActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // dlauth and rp both refer to the same config view model.
        val dlauth = activity.appConfigViewModel
        val rp = activity.appConfigViewModel
        val home = activity.homeViewModel
        // Nothing reaches the collector until each of the three flows has emitted at least once.
        combine(dlauth.configUpdates, rp.configStatus, home.homeStatus, HomeStateCombiner())
            .collectLatest(CombinedStateCollector(activity))
    }
}
