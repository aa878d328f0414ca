/*
 * Records each new user auth state on the manager and, when it has changed, rebuilds the provider
 * set from the app component and publishes a fresh component version.
 */
package app.auth3

import app.auth2.UserAuthState
import app.di.ProviderSet
import app.logging.LogTreeRegistry
import com.caltelin.driver.di.user.UserComponentManager
import kotlinx.coroutines.flow.FlowCollector

class AuthStatusHandler(
    private val manager: UserComponentManager,
) : FlowCollector<UserAuthState> {
    override suspend fun emit(value: UserAuthState) {
        LogTreeRegistry.logger.logInfo("User auth status > $value".uppercase())

        if (manager.authState == value) return

        manager.authState = value

        LogTreeRegistry.logger.logInfo("Rebuilding AuthComponent...".uppercase())

        val holder = manager.componentHolder.get()
        manager.providers = ProviderSet(holder.appComponent)
        // Providers are replaced before the new version is published, so consumers reacting to the
        // version see the rebuilt set.
        manager.componentSource.value = ComponentVersion()
    }
}
