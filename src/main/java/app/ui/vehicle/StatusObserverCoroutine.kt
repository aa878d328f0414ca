/*
 * Coroutine body that passes every value of the view model's statusFlow to a
 * VehicleStatusCollector bound to the fragment.
 */
package app.ui.vehicle

import app.flow.collectWith
import com.caltelin.driver.ui.account.vehicle.ChooseVehicleFragment

class StatusObserverCoroutine(val chooseVehicleFragment: ChooseVehicleFragment, @Suppress("UNUSED_PARAMETER") c: kotlin.coroutines.Continuation<*>? = null) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // The scope parameter goes unused; collection runs in whichever coroutine calls invoke.
        chooseVehicleFragment.vm.statusFlow.collectWith(
            VehicleStatusCollector(chooseVehicleFragment, null)
        )
    }
}
