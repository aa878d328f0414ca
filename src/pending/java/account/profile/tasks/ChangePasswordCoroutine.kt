package account.profile.tasks

import com.caltelin.driver.data.models.ChangePasswordRequest
import com.caltelin.driver.ui.account.profile.ProfileViewModel
import errors.handle
import app.di.ProgressState
import app.di.SuccessState

suspend fun runChangePassword(request: ChangePasswordRequest, m: ProfileViewModel) {
    try {
        // The session username overwrites any username already set in the request.
        request.username = m.userManager.session.getUsername()
        m.savingSource.value = ProgressState(true)
        m.userManager.changePassword(request)
        m.savingSource.value = SuccessState(true)
    } catch (throwable: Exception) {
        // Failures from the username lookup also end here and are reported through savingSource.
        throwable.handle(m.apiErrorHandler, m.savingSource, true)
    }
}
