/*
 * Passes each user event from the fragment's view model to LoginControlsEnabler, cancelling a
 * handler that is still running when the next event arrives. When invoked as a scope block, it
 * ignores the scope.
 */
package app.login

import com.caltelin.driver.ui.login.LoginFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

class LoginFragmentModelCollector(private val fragment: LoginFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    @Suppress("UNCHECKED_CAST")
    suspend fun run() {
        fragment.viewModel.userEvents.collectLatest(LoginControlsEnabler(fragment, null) as suspend (Any?) -> Unit)
    }
}
