package app.home

import com.caltelin.driver.ui.home.HomeFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects job banner state from the home view model
 */
private suspend fun HomeFragment.FragmentHandleCollector() {
    // collectLatest cancels unfinished banner handling when newer job banner state arrives.
    homeViewModel().jobBannerState.collectLatest { HomeFragmentJobBannerCollector(it) }
}
