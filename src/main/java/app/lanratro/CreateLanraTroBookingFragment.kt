/*
 * Screen for starting a booking from a typed pickup address and an optional drop address, using a
 * view model shared with the host activity. onViewCreated wires the drop-address field and the
 * start button to onClick and starts the state collectors while the view is STARTED. The start
 * button first checks the pickup text, then asks for confirmation. The confirmed dialog builds the
 * request and runs createLanraTroBooking in the view model's scope. The outcome reaches the screen
 * only through the observed state flows.
 */
package app.lanratro

import address.PickAddressContract
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.account.HiltFragmentBase
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.data.models.CreateLanraTroBookingRequest
import com.caltelin.driver.databinding.FragmentCreateLanraTroBookingBinding
import com.caltelin.driver.ui.lanratro.CreateLanraTroBookingViewModel
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch

class CreateLanraTroBookingFragment :
    HiltFragmentBase(R.layout.fragment_create_flag_down_booking, 9), View.OnClickListener {

    /**
     * Bound to the fragment's view, so it can only be read while that view exists.
     */
    val binding: FragmentCreateLanraTroBookingBinding by viewBinding(FragmentCreateLanraTroBookingBinding::bind)
    /**
     * Scoped to the host activity, so the activity and this fragment work on the same instance and
     * see the same state.
     */
    val viewModel: CreateLanraTroBookingViewModel by activityViewModels()

    /**
     * Registered as a property initialiser so that registration happens before the fragment
     * starts, as the Activity Result API requires; each picker result goes to AddressPickerLambda.
     */
    val addressPickerLauncher = registerForActivityResult(PickAddressContract()) { res ->
        AddressPickerLambda(res, this)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.txtLanraTroDropAddress.setOnClickListener(this)
        binding.btnStartLanraTroRide.setOnClickListener(this)

        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors are cancelled when the view drops below STARTED and relaunched when
            // it returns, so no update is applied to a stopped view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                LifecycleCollectLambda(this@CreateLanraTroBookingFragment)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.btn_start_flag_down_ride -> {

                // Blank or whitespace-only pickup text stops the booking before any dialog is
                // shown.
                if ((binding.txtLanraTroPickupAddress as TextView).text.trim().isEmpty()) {
                    Snackbar.make(binding.root, R.string.err_no_pickup_location, Snackbar.LENGTH_SHORT).show()
                    return
                }

                // When a drop address has been picked and its text is shown, the confirmation from
                // ConfirmPickupLambda replaces the generic dialog below.
                viewModel.dropAddress?.let {
                    if ((binding.txtLanraTroDropAddress as TextView).text.trim().isNotEmpty()) {
                        showMaterialAlert(ConfirmPickupLambda(this, it))
                        return
                    }
                }
                showMaterialAlert {
                    title(R.string.dialog_title_are_you_sure)
                    message(R.string.dialog_msg_start_as_directed_booking)
                    negativeButton(R.string.action_cancel) { it.dismiss() }
                    positiveButton(R.string.action_continue) {
                        // The coordinates come from the view model, while the address is the
                        // trimmed text currently displayed.
                        val request = CreateLanraTroBookingRequest(
                            viewModel.pickupLatLng().latitude,
                            viewModel.pickupLatLng().longitude,
                            (binding.txtLanraTroPickupAddress as TextView).text.trim().toString(),
                            true
                        )
                        val model = viewModel
                        // viewModelScope outlives the fragment's view, so the request keeps
                        // running even if the screen goes away.
                        model.viewModelScope.launch {
                            model.createLanraTroBooking(request)
                        }
                    }
                }
            }

            R.id.txt_flag_down_drop_address -> {
                // The picker contract takes no input.
                addressPickerLauncher.launch(Unit)
            }
        }
    }

    companion object
}
