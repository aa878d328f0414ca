/*
 * Ties a launcher block to the fragment's view lifecycle. repeatOnLifecycle suspends until that
 * lifecycle is destroyed and restarts the block on every return to STARTED.
 */
package app.login

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.caltelin.driver.ui.login.LoginFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [LoginFragmentLauncher] while the fragment's view is at least started.
 */
class LoginFragmentLifecycleCollector(private val fragment: LoginFragment) {
    suspend fun run() {
        @Suppress("UNCHECKED_CAST")
        fragment.viewLifecycleOwner.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            LoginFragmentLauncher(fragment, null) as suspend CoroutineScope.() -> Unit
        )
    }
}
