package app.home

import com.caltelin.driver.ui.home.HomeActivity
import kotlinx.coroutines.flow.collectLatest

/**
 * Routes each home view model state into a BookingStateHandler; a newer state cancels the handling
 * of the previous one before it finishes.
 */
suspend fun observeHomeModel(activity: HomeActivity) {
    val vm = activity.homeViewModel
    @Suppress("UNCHECKED_CAST")
    vm.state.collectLatest(BookingStateHandler(activity, null) as suspend (Any?) -> Unit)
}
