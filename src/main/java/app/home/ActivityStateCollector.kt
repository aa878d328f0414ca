/*
 * Feeds each bottom navigation index to SelectBottomNavItem, and a newer index cancels unfinished
 * handling.
 */
package app.home

import com.caltelin.driver.ui.home.HomeActivity
import kotlinx.coroutines.flow.collectLatest

/**
 * Home activity navigation state
 */
@Suppress("UNCHECKED_CAST")
suspend fun HomeActivity.ActivityStateCollector() {
    homeViewModel.bottomNavState.collectLatest(SelectBottomNavItem(this, null) as suspend (Int) -> Unit)
}
