package app.ui.vehicle

import app.di.FailureState
import app.di.SuccessState
import app.di.UiState
import com.caltelin.driver.ui.account.vehicle.ChooseVehicleFragment

/**
 * Applies the outcome of making a vehicle current: the state layout shows it, a vehicle the
 * backend took becomes the checked one, and the message says so.
 */
class VehicleStatusCollector(val fragment: ChooseVehicleFragment, @Suppress("UNUSED_PARAMETER") c: kotlin.coroutines.Continuation<*>?) :
    suspend (UiState) -> Unit {
    override suspend fun invoke(state: UiState) {
        fragment.binding.stateLayout.setState(state)
        if (state is SuccessState && (state.data as Pair<*, *>).second == true) {
            VehicleAdapter.selectedVehicleId = state.data.first as String
            fragment.vehicleAdapter.notifyDataSetChanged()
        }
        if (state is FailureState) fragment.showMessage(state.message)
    }
}
