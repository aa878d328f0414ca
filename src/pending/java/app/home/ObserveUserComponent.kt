package app.home

import com.caltelin.driver.ui.home.HomeActivity
import kotlinx.coroutines.flow.collectLatest

suspend fun observeUserComponent(activity: HomeActivity) {
    // Each new location cancels handling of the previous one if still running.
    activity.userComponentManager.homeDeps.locationState.collectLatest(HomeLocationUpdate(activity))
}
