package app.lanratro

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.di.BaseFragment
import app.di.FailureState
import app.di.ProgressState
import app.di.SuccessState
import app.di.UiState
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.data.models.CreateLanraTroBookingRequest
import com.caltelin.driver.data.models.GeoPlace
import com.caltelin.driver.ui.lanratro.CreateLanraTroBookingActivity
import com.caltelin.driver.ui.search.PlaceSearch
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/** The place search's answer: the drop-off is shown, then geocoded for its position. */
fun AddressPickerLambda(res: PlaceSearch?, fragment: CreateLanraTroBookingFragment) {
    val place = res ?: return
    fragment.binding.txtLanraTroDropAddress.text = place.description
    val model = fragment.viewModel
    model.viewModelScope.launch {
        val result = runCatching { model.repositories.mapRepository.geocodePlace(place.placeId ?: place.description) }
        model.dropAddress = result.getOrNull()
        result.exceptionOrNull()?.let { e ->
            if (e is CancellationException) throw e
            fragment.view?.let { root ->
                fragment.binding.txtLanraTroDropAddress.text = ""
                Snackbar.make(root, e.localizedMessage ?: e.toString(), Snackbar.LENGTH_LONG).show()
            }
        }
    }
}

/** The screen's collectors while its view is started: the pick-up address and the booking's state. */
suspend fun LifecycleCollectLambda(fragment: CreateLanraTroBookingFragment) = coroutineScope {
    launch { PickupAddressCollector(fragment) }
    launch { DropAddressCollector(fragment) }
}

/** The pick-up address of the driver's position: progress, the address, or the error. */
fun PickupAddressLambda(fragment: CreateLanraTroBookingFragment, state: UiState) {
    val binding = fragment.binding
    binding.pBarLanraTro.visibility = if (state is ProgressState) View.VISIBLE else View.GONE
    when (state) {
        is SuccessState -> binding.txtLanraTroPickupAddress.text = state.data as? String
        is FailureState -> Snackbar.make(binding.root, state.message, Snackbar.LENGTH_LONG).show()
        else -> Unit
    }
}

/** The booking request's state on the screen: progress (start disabled) or the error. */
fun DropAddressLambda(fragment: CreateLanraTroBookingFragment, state: UiState) {
    val binding = fragment.binding
    binding.pBarLanraTro.visibility = if (state is ProgressState) View.VISIBLE else View.GONE
    binding.btnStartLanraTroRide.isEnabled = state !is ProgressState
    if (state is FailureState) Snackbar.make(binding.root, state.message, Snackbar.LENGTH_LONG).show()
}

/** The booking was created: the driver is told and the screen closes (home shows the job). */
fun BookingStateCollector(activity: CreateLanraTroBookingActivity, state: UiState) {
    if (state is SuccessState) {
        Toast.makeText(activity, R.string.msg_flag_down_created, Toast.LENGTH_SHORT).show()
        activity.finish()
    }
}

/** Confirms a ride from the pick-up to [drop], then asks the backend for the booking. */
fun ConfirmPickupLambda(fragment: CreateLanraTroBookingFragment, drop: GeoPlace): MaterialAlert.() -> Unit = {
    val binding = fragment.binding
    val pickup = binding.txtLanraTroPickupAddress.text.trim().toString()
    val dropText = binding.txtLanraTroDropAddress.text.trim().toString()
    title(R.string.dialog_title_are_you_sure)
    message(fragment.getString(R.string.dialog_msg_confirm_flag_down, pickup, dropText))
    negativeButton(R.string.action_cancel) { it.dismiss() }
    positiveButton(R.string.action_continue) {
        val model = fragment.viewModel
        val at = drop.geometry?.latLng
        val request = CreateLanraTroBookingRequest(
            model.pickupLatLng().latitude, model.pickupLatLng().longitude, pickup, false, at?.lat, at?.lng, dropText,
        )
        model.viewModelScope.launch { model.createLanraTroBooking(request) }
    }
}

/** A Material alert described by its title, message and two buttons. */
class MaterialAlert(context: Context) {
    val builder = MaterialAlertDialogBuilder(context)

    fun title(res: Int) { builder.setTitle(res) }
    fun message(res: Int) { builder.setMessage(res) }
    fun message(text: CharSequence) { builder.setMessage(text) }
    fun negativeButton(res: Int, action: (DialogInterface) -> Unit) { builder.setNegativeButton(res) { d, _ -> action(d) } }
    fun positiveButton(res: Int, action: (DialogInterface) -> Unit) { builder.setPositiveButton(res) { d, _ -> action(d) } }
}

/** Shows the alert; a screen's alert is dismissed with its view. */
fun Fragment.showMaterialAlert(block: MaterialAlert.() -> Unit) {
    val shown = MaterialAlert(requireContext()).apply(block).builder.show()
    (this as? BaseFragment)?.dialog = shown
}
