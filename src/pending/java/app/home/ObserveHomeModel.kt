package app.home

import com.caltelin.driver.ui.home.HomeActivity
import kotlinx.coroutines.flow.collectLatest

suspend fun observeHomeModel(activity: HomeActivity) {
    val vm = activity.homeViewModel()
    // collectLatest cancels an unfinished handler call whenever a newer state arrives.
    vm.state.collectLatest(BookingStateHandler(activity))
}
