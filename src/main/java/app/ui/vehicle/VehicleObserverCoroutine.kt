/*
 * Coroutine body that passes every value of the view model's stateFlow to a VehicleStateCollector
 * bound to the fragment.
 */
package app.ui.vehicle

import app.flow.collectWith
import com.caltelin.driver.ui.account.vehicle.ChooseVehicleFragment

class VehicleObserverCoroutine(val chooseVehicleFragment: ChooseVehicleFragment, @Suppress("UNUSED_PARAMETER") c: kotlin.coroutines.Continuation<*>? = null) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // The scope parameter goes unused; collection runs in whichever coroutine calls invoke.
        chooseVehicleFragment.vm.stateFlow.collectWith(
            VehicleStateCollector(chooseVehicleFragment, null)
        )
    }
}
