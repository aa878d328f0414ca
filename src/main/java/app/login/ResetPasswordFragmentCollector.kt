/*
 * Sends each login state of the fragment's view model to ResetPasswordStateHandler, cancelling
 * older handling when a newer state arrives.
 */
package app.login

import com.caltelin.driver.ui.login.ResetPasswordFragment
import kotlinx.coroutines.flow.collectLatest

class ResetPasswordFragmentCollector(
    private val fragment: ResetPasswordFragment
) {
    suspend fun run() {
        @Suppress("UNCHECKED_CAST")
        fragment.viewModel.value.loginState.collectLatest(ResetPasswordStateHandler(fragment, null) as suspend (Any?) -> Unit)
    }
}
