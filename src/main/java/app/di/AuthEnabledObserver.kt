/*
 * A suspend block run on a scope. It takes the AuthInterceptor from the app component and hands
 * each value of its device-token-rejected flag to AuthEnabledCollector.
 */
package app.di

import app.auth.AuthInterceptor
import com.caltelin.driver.base.UserAuthFlowActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

/** Follows the auth interceptor's device-token-rejected flag (a 409 answer) with AuthEnabledCollector. */
class AuthEnabledObserver(
    private val activity: UserAuthFlowActivity,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val interceptor = activity.appComponent.authInterceptorProvider.get() as AuthInterceptor
        // collectLatest cancels an unfinished collector call when a newer value arrives.
        interceptor.deviceTokenRejectedFlow.collectLatest(AuthEnabledCollector(activity, null) as suspend (Boolean) -> Unit)
    }
}
