package app.ui.vehicle

import app.flow.collectWith
import com.caltelin.driver.ui.account.vehicle.ChooseVehicleFragment

class VehicleObserverCoroutine(val chooseVehicleFragment: ChooseVehicleFragment) {
    suspend fun invoke() {
        // Every emitted state goes to a collector bound to this same fragment.
        chooseVehicleFragment.vm.stateFlow.collectWith(
            VehicleStateCollector(chooseVehicleFragment, null)
        )
    }
}
