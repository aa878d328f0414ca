package app.login

import com.caltelin.driver.ui.login.ResetPasswordFragment
import kotlinx.coroutines.flow.collectLatest

class ResetPasswordFragmentCollector(
    private val fragment: ResetPasswordFragment
) {
    suspend fun run() {
        // A newer login state cancels the handler still working on the old one.
        fragment.viewModel.loginState.collectLatest(ResetPasswordStateHandler(fragment))
    }
}
