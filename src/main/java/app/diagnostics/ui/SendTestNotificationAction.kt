/*
 * Sends a test notification from the diagnostics screen: the labels are set, the view model's send
 * is awaited, and on success a listener coroutine starts before the progress bar shows the result.
 */
package app.diagnostics.ui

import androidx.lifecycle.lifecycleScope
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.ui.account.settings.AppDiagnosticsFragment
import kotlinx.coroutines.launch

suspend fun AppDiagnosticsFragment.sendTestNotificationAction() {
    AppDiagnosticsFragment.setStatusText(
        titleView = binding.lblSendTestNotificationTitle,
        statusView = binding.lblSendTestNotificationStatus,
        title = getString(R.string.title_send_test_notification)
    )
    val isSuccess = settingsViewModel.value.sendTestNotification()
    if (isSuccess) {
        // Time taken after the send, so the listener only counts notifications arriving from now on
        val currentTime = System.currentTimeMillis()
        // Cancelling the earlier listener first keeps repeated runs from leaving two listeners
        // active.
        pendingJob?.cancel()
        pendingJob = viewLifecycleOwner.lifecycleScope.launch {
            startTimerNotificationListener(currentTime)
        }
    }
    binding.pBarSendTestNotification.animateProgress(action = ProgressBarVisibilityAction(isSuccess))
}
