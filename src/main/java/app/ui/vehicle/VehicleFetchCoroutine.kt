/*
 * Loads the account's vehicles through the node API and publishes loading, success or error states
 * to the view model's stateLiveData. fromRefresh picks the initial state and the handleError
 * arguments used on failure.
 */
package app.ui.vehicle

import app.di.ProgressState
import app.di.SuccessState
import app.error.handleError
import app.state.LoadingState
import com.caltelin.driver.ui.account.vehicle.VehicleViewModel

class VehicleFetchCoroutine(
    val fromRefresh: Boolean,
    val viewModel: VehicleViewModel
) {
    suspend fun invoke() {
        try {
            if (fromRefresh) {
                // A refresh shows the refreshing state instead of the full progress state.
                viewModel.stateLiveData.value = LoadingState.refreshing()
            } else {
                viewModel.stateLiveData.value = ProgressState(true)
            }
            val vehicleList = viewModel.nodeAppDataApi.accountRepository.nodeApi.getVehicles()
            // The second argument flags an empty list; zero vehicles gives SuccessState(emptyList,
            // true).
            viewModel.stateLiveData.value = SuccessState(vehicleList, vehicleList.isEmpty())
        } catch (e: Exception) {
            // A failed refresh passes false and 12 to handleError, and an initial load passes true
            // and 8. The same exception fills both first arguments in each case.
            if (fromRefresh) {
                viewModel.errorHandler.handleError(
                    e,
                    e,
                    false,
                    12,
                    viewModel.stateLiveData
                )
            } else {
                viewModel.errorHandler.handleError(
                    e,
                    e,
                    true,
                    8,
                    viewModel.stateLiveData
                )
            }
        }
    }
}
