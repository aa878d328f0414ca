package app.home

import com.caltelin.driver.ui.home.HomeFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * Runs a HomeDispatchProgress handler for each combined Boolean state; collectLatest cancels an
 * unfinished run as soon as a newer value arrives.
 */
suspend fun observeHomeFlow(fragment: HomeFragment) {
    val vm = fragment.appConfigViewModel
    @Suppress("UNCHECKED_CAST")
    vm.combinedState.collectLatest(HomeDispatchProgress(fragment, null) as suspend (Boolean) -> Unit)
}
