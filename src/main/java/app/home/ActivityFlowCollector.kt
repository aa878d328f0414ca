package app.home

import com.caltelin.driver.ui.home.HomeActivity
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects web booking state from the home view model
 */
@Suppress("UNCHECKED_CAST")
suspend fun HomeActivity.ActivityFlowCollector() {
    // collectLatest cancels an unfinished navigation when newer web booking state arrives.
    homeViewModel.webBookingState.collectLatest(NavigateToWebBooking(this, null) as suspend (String?) -> Unit)
}
