/*
 * Runs the internet check for the diagnostics screen: the labels are set first, then the view
 * model's check is awaited and its result drives the progress bar.
 */
package app.diagnostics.ui

import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.ui.account.settings.AppDiagnosticsFragment

suspend fun AppDiagnosticsFragment.checkInternetAction() {
    AppDiagnosticsFragment.setStatusText(
        titleView = binding.lblInternetSettingsTitle,
        statusView = binding.lblInternetStatus,
        title = getString(R.string.title_check_internet)
    )
    val isSuccess = settingsViewModel.value.checkInternet()
    binding.pBarInternetSettings.animateProgress(
        action = ProgressBarVisibilityAction(
            isSuccess = isSuccess
        )
    )
}
