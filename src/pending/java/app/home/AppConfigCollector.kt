package app.home

import com.caltelin.driver.ui.home.HomeFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * Loading configuration changes
 */
private suspend fun HomeFragment.AppConfigCollector() {
    // collectLatest cancels an unfinished handler when newer loading state arrives.
    appConfigViewModel().loading.collectLatest { HomeEventHandler(it) }
}
