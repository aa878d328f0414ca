/*
 * Passes each loading value from the app config view model to HomeEventHandler, and a newer value
 * cancels unfinished handling.
 */
package app.home

import com.caltelin.driver.ui.home.HomeFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * Loading configuration changes
 */
@Suppress("UNCHECKED_CAST")
suspend fun HomeFragment.AppConfigCollector() {
    appConfigViewModel.loading.collectLatest(HomeEventHandler(this, null) as suspend (Any?) -> Unit)
}
