/*
 * Feeds the auth component's status flow into one handler, cancelling any unfinished handling when
 * a newer status arrives.
 */
package app.auth3

import com.caltelin.driver.di.user.UserComponentManager
import kotlinx.coroutines.flow.collectLatest

class AuthStatusObserver(
    private val manager: UserComponentManager,
) {
    suspend fun observe() {
        manager.authComponent.authStatus.collectLatest(
            AuthStatusHandler(manager)::emit
        )
    }
}
