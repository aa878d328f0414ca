/*
 * Passes each user state from the fragment's view model to LoginErrorHandler, cancelling a handler
 * that is still running when the next state arrives. When invoked as a scope block, it ignores the
 * scope.
 */
package app.login

import com.caltelin.driver.ui.login.LoginFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

class LoginFragmentStateCollector(private val fragment: LoginFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    @Suppress("UNCHECKED_CAST")
    suspend fun run() {
        fragment.viewModel.userState.collectLatest(LoginErrorHandler(fragment, null) as suspend (Any?) -> Unit)
    }
}
