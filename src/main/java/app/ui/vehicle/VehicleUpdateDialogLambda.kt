/*
 * Builds and answers a confirmation dialog for updating one vehicle. The builder instance fills a
 * DialogHelper and wires OK to a new instance with index 0. On click, that instance launches a
 * check of the vehicle id, posts progress and then success or error to the view model, and closes
 * the dialog.
 */
package app.ui.vehicle

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import app.common.DialogLambdas
import app.di.ProgressState
import app.di.SuccessState
import app.error.handleError
import app.ui.dialog.DialogHelper
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.data.models.Vehicle
import com.caltelin.driver.ui.account.vehicle.ChooseVehicleFragment
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

// Index 0 handles the confirm button click; any other index builds the confirm dialog.
class VehicleUpdateDialogLambda(
    val fragment: ChooseVehicleFragment,
    val vehicle: Vehicle,
    val index: Int
) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(o: Any?) {
        when (index) {
            0 -> {
                // The cast assumes the click handler receives the DialogInterface of the dialog.
                val dialog = o as DialogInterface
                val vm = fragment.vm
                val vehicleId = vehicle.id ?: ""
                // viewModelScope keeps the check running after the dialog closes, until the view
                // model is cleared.
                vm.viewModelScope.launch {
                    try {
                        vm._stateLiveData.value = ProgressState(true)
                        val transportHandler = vm.nodeAppDataApi.accountRepository
                        val result = transportHandler.checkAccount(vehicleId)
                        // The payload pairs the vehicle id with the result, so observers can tell
                        // which vehicle the check concerns.
                        vm._stateLiveData.value =
                            SuccessState(vehicleId to result, false)
                    } catch (e: Exception) {
                        vm.errorHandler.handleError(
                            e,
                            e,
                            true,
                            8,
                            vm._stateLiveData
                        )
                    }
                }
                // Dismissal happens right after the launch, without waiting for the check to
                // finish.
                dialog.dismiss()
            }
            else -> {
                val helper = o as DialogHelper
                helper.apply {
                    setTitle(R.string.dialog_title_vehicle_update_confirm)
                    setMessage(R.string.msg_vehicle_update_confirm_message)

                    // The new instance shares this fragment and vehicle, so the click acts on the
                    // same vehicle the dialog was built for.
                    setPositiveButton(
                        R.string.action_ok,
                        VehicleUpdateDialogLambda(fragment, vehicle, 0)
                    )
                    // Cancel uses the shared DISMISS_DIALOG handler rather than an instance of
                    // this class.
                    setNegativeButton(
                        R.string.action_cancel,
                        DialogLambdas.DISMISS_DIALOG
                    )
                }
            }
        }
    }
}
