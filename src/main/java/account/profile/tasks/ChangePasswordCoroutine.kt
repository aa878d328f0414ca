/*
 * Changes the signed-in user's password and reports each phase through the view model's saving
 * source: progress first, then success, or whatever the error handler sets. runChangePassword does
 * the work. ChangePasswordCoroutine wraps it as a suspend block that takes a scope, so a caller
 * can launch it directly, and it settles the saving state once the change is done.
 */
package account.profile.tasks

import com.caltelin.driver.data.models.ChangePasswordRequest
import com.caltelin.driver.ui.account.profile.ProfileState
import com.caltelin.driver.ui.account.profile.ProfileViewModel
import errors.handle
import app.di.ProgressState
import app.di.SuccessState

suspend fun runChangePassword(request: ChangePasswordRequest, m: ProfileViewModel) {
    try {
        // The username always comes from the current session, so any username the caller put in
        // the request is overwritten before sending.
        request.username = m.userManager.session.getUsername()
        m.savingSource.value = ProgressState(true)
        m.userManager.changePassword(request)
        m.savingSource.value = SuccessState(true, false)
    } catch (throwable: Exception) {
        // Any Exception from the session lookup, the request or the state updates is passed to
        // handle along with the saving source, so a failure reaches the same state the screens
        // watch.
        throwable.handle(m.apiErrorHandler, m.savingSource, true)
    }
}

/** The block the change-password binding launches: the change, then its outcome as the screens' state. */
class ChangePasswordCoroutine(private val request: ChangePasswordRequest, private val m: ProfileViewModel, @Suppress("UNUSED_PARAMETER") c: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        runChangePassword(request, m)
        // This runs only after runChangePassword returns, with the saving source and the
        // change-password success marker.
        m.settle(m.savingSource, ProfileState.ChangePasswordSuccess)
    }
}
