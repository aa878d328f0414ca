package com.caltelin.driver.ui.account.vehicle

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.common.DialogLambdas
import app.di.BaseFragment
import app.ui.binding.VehicleListBinding
import app.ui.dialog.DialogHelper
import app.ui.vehicle.JobStatusMapping
import app.ui.vehicle.LifecycleObserverCoroutine
import app.ui.vehicle.VehicleAdapter
import app.ui.vehicle.VehicleUpdateDialogLambda
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.data.models.Vehicle
import com.caltelin.driver.ui.home.HomeViewModel
import kotlinx.coroutines.launch

/**
 * Choose vehicle: the driver's vehicles, the current one checked. A picked vehicle becomes the
 * current one after a confirmation, unless the driver is on a job or on shift.
 */
class ChooseVehicleFragment : BaseFragment(R.layout.fragment_choose_vehicle) {
    val vm: VehicleViewModel by viewModels(factoryProducer = { requireActivity().defaultViewModelProviderFactory })
    val homeViewModelLazy = activityViewModels<HomeViewModel>()
    private var viewBinding: VehicleListBinding? = null
    val binding: VehicleListBinding get() = viewBinding!!
    val vehicleAdapter = VehicleAdapter { vehicle -> onVehicleSelected(vehicle as Vehicle) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = VehicleListBinding.bind(view)
        binding.vehicleList.adapter = vehicleAdapter
        viewLifecycleOwner.lifecycleScope.launch { LifecycleObserverCoroutine(this@ChooseVehicleFragment).invoke() }
        vm.fetchVehicles(false)
    }

    override fun onDestroyView() {
        viewBinding = null
        super.onDestroyView()
    }

    /** On a job or clearing, or online or on a break, an alert; otherwise the confirmation. */
    private fun onVehicleSelected(vehicle: Vehicle) {
        val status = homeViewModelLazy.value.currentState()?.status
        val message = when (if (status == null) 0 else JobStatusMapping.`$SwitchMap$status$DriverStatus`[status.ordinal]) {
            1, 2 -> R.string.msg_vehicle_update_not_allowed_job
            3, 4 -> R.string.msg_vehicle_update_not_allowed_online
            else -> return showAlert(VehicleUpdateDialogLambda(this, vehicle, 1))
        }
        showAlert { helper: Any? ->
            (helper as DialogHelper).setTitle(R.string.dialog_title_update_not_allowed)
            helper.setMessage(message)
            helper.setPositiveButton(R.string.action_ok, DialogLambdas.DISMISS_DIALOG)
        }
    }

    companion object {
        /** The delegated properties of the screen, as the decompiled collectors name them. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = emptyArray()
    }
}
