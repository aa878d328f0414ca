/*
 * Runs one numbered step of the home permission flow, chosen by index: a runtime permission
 * request, a settings launcher, or a permission re-check.
 */
package app.home

import app.request.LaunchRequest
import com.caltelin.driver.ui.home.HomeActivity

// Even steps launch a request, odd steps re-check the permissions.
class privatetriggeronline(private val activity: HomeActivity, private val index: Int) : () -> Unit {
    /**
     * Any index outside 0 to 12, whether negative or above, goes to the result launcher with the
     * default request, so 13 does not re-check.
     */
    override operator fun invoke() { when (index) {
        0 -> activity.permissionLauncher.launch(android.Manifest.permission.RECORD_AUDIO)

        1, 3, 5, 7, 9, 11 -> {
            activity.checkPermissions()
        }

        2 -> activity.firstSettingsLauncher.launch(null)

        4 -> activity.secondSettingsLauncher.launch(null)

        6 -> activity.permissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)

        8 -> activity.thirdSettingsLauncher.launch(null)

        10 -> activity.fourthSettingsLauncher.launch(null)

        12 -> activity.fifthSettingsLauncher.launch(null)

        else -> activity.resultLauncher.launch(LaunchRequest.DEFAULT)
    } }
}
