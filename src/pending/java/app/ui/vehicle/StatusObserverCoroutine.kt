package app.ui.vehicle

import app.flow.collectWith
import com.caltelin.driver.ui.account.vehicle.ChooseVehicleFragment

class StatusObserverCoroutine(val chooseVehicleFragment: ChooseVehicleFragment) {
    suspend fun invoke() {
        // Every emitted status goes to a collector bound to this same fragment.
        chooseVehicleFragment.vm.statusFlow.collectWith(
            VehicleStatusCollector(chooseVehicleFragment, null)
        )
    }
}
