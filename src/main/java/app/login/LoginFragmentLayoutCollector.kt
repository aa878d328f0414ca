/*
 * Watches layout changes of the fragment's main ReactiveLayout and hands each change to
 * LoginFooterVisibility, dropping any unfinished handling when a newer change comes.
 */
package app.login

import app.widgets.ReactiveLayoutChanges
import com.caltelin.driver.ui.login.LoginFragment
import com.caltelin.driver.widgets.ReactiveLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.flow

class LoginFragmentLayoutCollector(private val fragment: LoginFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * When it is invoked as a coroutine-scope block, the scope is ignored and only the collection
     * runs.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    @Suppress("UNCHECKED_CAST")
    suspend fun run() {
        val rlLoginMain: ReactiveLayout = fragment.binding.rlLoginMain
        flow(ReactiveLayoutChanges(rlLoginMain)).collectLatest(LoginFooterVisibility(fragment, null) as suspend (Any?) -> Unit)
    }
}
