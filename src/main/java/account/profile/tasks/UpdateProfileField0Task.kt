/*
 * Changes the driver's email through the profile API and reports on viewModel.loadingSource.
 * ProgressState(true) is posted first. After the call, a 1500 ms pause and a refresh, SuccessState
 * follows. If either phase throws, postError receives loadingSource instead.
 */
package account.profile.tasks

import com.caltelin.driver.data.models.Driver
import com.caltelin.driver.data.models.GenericResponse
import com.caltelin.driver.ui.account.profile.ProfileViewModel
import errors.postError
import kotlinx.coroutines.delay
import app.di.ProgressState
import app.di.SuccessState

suspend fun updateProfileField0Task(value: String, viewModel: ProfileViewModel) {
    var response: GenericResponse? = null
    try {
        // A null driver or email counts as different, so the update proceeds. An equal value
        // returns without posting any state.
        if (value != viewModel.driver?.email) {
            viewModel.loadingSource.value = ProgressState(true)
            val profile = Driver.UpdateProfile(email = value)
            response = viewModel.userManager.api.updateProfile(profile)
            delay(1500)
        } else {
            return
        }
    }
    catch(e: Exception) {
        // Returning here skips the refresh and the success state.
        postError(viewModel.apiErrorHandler, e, e, true, 8, viewModel.loadingSource)
        return
    }

    try {
        viewModel.refresh(false)
        // A list response also reports whether it is empty
        val data: Any? = response
        // For a response that is not a List, the second argument is false.
        viewModel.loadingSource.value = SuccessState(response, if (data is List<*>) data.isEmpty() else false)
    }
    catch(e: Exception) {
        postError(viewModel.apiErrorHandler, e, e, true, 8, viewModel.loadingSource)
        return
    }
}
