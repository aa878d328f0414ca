/*
 * Runs VehicleFragmentStarter on the fragment's view lifecycle, relaunching it each time the view
 * reaches STARTED and cancelling it below STARTED.
 */
package app.ui.vehicle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.caltelin.driver.ui.account.vehicle.ChooseVehicleFragment

class LifecycleObserverCoroutine(val chooseVehicleFragment: ChooseVehicleFragment) {
    suspend fun invoke() {
        // repeatOnLifecycle suspends until the view lifecycle is destroyed, so invoke returns only
        // then.
        chooseVehicleFragment.getViewLifecycleOwner()
            .repeatOnLifecycle(
                Lifecycle.State.STARTED,
                VehicleFragmentStarter(chooseVehicleFragment, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
            )
    }
}
