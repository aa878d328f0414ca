package app.home

import com.caltelin.driver.ui.home.HomeFragment
import dispatch.JobState
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects job banner state from the home view model
 */
suspend fun HomeFragment.FragmentHandleCollector() {
    // collectLatest cancels unfinished banner handling when newer job banner state arrives.
    @Suppress("UNCHECKED_CAST")
    homeViewModel.jobBannerState.collectLatest(HomeFragmentJobBannerCollector(this, null) as suspend (JobState) -> Unit)
}
