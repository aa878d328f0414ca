package app.login

import com.caltelin.driver.ui.login.LoginFragment
import kotlinx.coroutines.flow.collectLatest

class LoginFragmentModelCollector(private val fragment: LoginFragment) {
    suspend fun run() {
        // A new user event cancels any unfinished enabler run.
        fragment.viewModel.userEvents.collectLatest(LoginControlsEnabler(fragment))
    }
}
