package account.profile.tasks

import com.caltelin.driver.data.models.Driver
import com.caltelin.driver.data.models.GenericResponse
import com.caltelin.driver.ui.account.profile.ProfileViewModel
import errors.postError
import kotlinx.coroutines.delay
import app.di.ProgressState
import app.di.SuccessState

/**
 * Updates the bank account number and reports on viewModel.dirtySource. ProgressState(true) is
 * posted first. SuccessState comes after the API call, a 1500 ms pause and a refresh. Either
 * failing phase is routed to postError with dirtySource.
 */
suspend fun updateProfileField2Task(value: String, viewModel: ProfileViewModel) {
    var response: GenericResponse? = null
    try {
        // A missing driver makes any value differ, so the request is sent. A matching value posts
        // nothing.
        if (value != viewModel.driver?.bankAccountNo) {
            viewModel.dirtySource.value = ProgressState(true)
            val profile = Driver.UpdateProfile(bankAccountNo = value)
            response = viewModel.userManager.api.updateProfile(profile)
            delay(1500)
        } else {
            return
        }
    }
    catch(e: Exception) {
        // The early return leaves the refresh and success step unrun.
        postError(viewModel.apiErrorHandler, e, e, true, 8, viewModel.dirtySource)
        return
    }

    try {
        viewModel.refresh(false)
        // A list response also reports whether it is empty
        val data: Any? = response
        // A non-List response yields SuccessState(response, false).
        viewModel.dirtySource.value = SuccessState(response, if (data is List<*>) data.isEmpty() else false)
    }
    catch(e: Exception) {
        postError(viewModel.apiErrorHandler, e, e, true, 8, viewModel.dirtySource)
        return
    }
}
