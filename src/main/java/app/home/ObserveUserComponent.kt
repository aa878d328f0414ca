package app.home

import com.caltelin.driver.ui.home.HomeActivity
import kotlinx.coroutines.flow.collectLatest

/**
 * Feeds location states from the user component's home dependencies to HomeLocationUpdate and
 * drops any unfinished handling when a fresh location state arrives.
 */
suspend fun observeUserComponent(activity: HomeActivity) {
    @Suppress("UNCHECKED_CAST")
    activity.userComponentManager.homeDeps.locationState.collectLatest(HomeLocationUpdate(activity, null) as suspend (Any?) -> Unit)
}
