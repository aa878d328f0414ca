/*
 * Forwards to the home activity's own status check; any exception it throws reaches the caller
 * unchanged.
 */
package app.home

import com.caltelin.driver.ui.home.HomeActivity

suspend fun checkHomeActivityStatus(activity: HomeActivity) {
    activity.checkStatus()
}
