package app.login

import com.caltelin.driver.ui.login.LoginFragment
import kotlinx.coroutines.flow.collectLatest

class LoginFragmentStateCollector(private val fragment: LoginFragment) {
    suspend fun run() {
        // A newer user state cancels the error handler still working on the previous one.
        fragment.viewModel.userState.collectLatest(LoginErrorHandler(fragment))
    }
}
