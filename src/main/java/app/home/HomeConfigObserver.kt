/*
 * Collects the activity's app config state into ConfigStateCollector; collectLatest cancels
 * unfinished handling of a value when a newer one arrives.
 */
package app.home

import com.caltelin.driver.ui.home.HomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class HomeConfigObserver(private val activity: HomeActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.appConfigViewModel.configState.collectLatest(ConfigStateCollector(activity))
    }
}
