/*
 * Passes each user state from the activity's view model to BiometricAuthCompletion, cancelling
 * handling that is still running when a newer state arrives.
 */
package app.login

import com.caltelin.driver.ui.login.LoginActivity
import kotlinx.coroutines.flow.collectLatest

class LoginActivityStateCollector(
    private val activity: LoginActivity
) {
    suspend fun run() {
        @Suppress("UNCHECKED_CAST")
        activity.viewModel.userState.collectLatest(BiometricAuthCompletion(activity, null) as suspend (Any?) -> Unit)
    }
}
