package app.home

import com.caltelin.driver.ui.home.HomeFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects avatar state from the home view model
 */
@Suppress("UNCHECKED_CAST")
suspend fun HomeFragment.FragmentFlowCollector() {
    // collectLatest cancels an unfinished avatar update when a newer state arrives.
    homeViewModel.avatarState.collectLatest(AvatarUpdater(this, null) as suspend (Any?) -> Unit)
}
