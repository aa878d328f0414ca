package app.home

import com.caltelin.driver.ui.home.HomeFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects updates from the user component
 */
private suspend fun HomeFragment.UserComponentCollector() {
    // collectLatest cancels an unfinished animation when a newer update arrives.
    userComponentManager.userComponent.updates.collectLatest {
        BlinkAnimation(it)
    }
}
