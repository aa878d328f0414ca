package app.booking.detail

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.account.BindingFactoryLambda
import app.ui.dialog.DialogHelper
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.ui.booking.detail.BookingDetailFragment
import kotlinx.coroutines.launch

/**
 * Dialog callbacks of the booking detail screen, selected by [action].
 *
 * It handles:
 * - Configuring the acknowledge booking and start ride alerts.
 * - Acknowledging the booking or updating the on route status.
 * - Dismissing the dialog and popping back.
 */
class BookingDialogAction(
    private val fragment: BookingDetailFragment,
    private val action: Int
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        // Button actions receive the clicked dialog, the other actions configure an alert.
        when (action) {
            ACTION_ACK_OK, ACTION_FAIL_BACK, ACTION_ON_ROUTE_OK -> handleButtonClick(arg as DialogInterface)
            else -> configureAlert(arg as DialogHelper)
        }
    }

    /**
     * Configures the dialog with the appropriate title, message, and buttons depending on the action.
     */
    fun configureAlert(dialogHelper: DialogHelper) {
        // Any action other than ACTION_ACKNOWLEDGE reaching here builds the start ride alert.
        if (action == ACTION_ACKNOWLEDGE) {
            // Acknowledge booking dialog
            dialogHelper.setTitle(R.string.dialog_title_ack_booking)
            dialogHelper.setMessage(R.string.dialog_msg_ack_booking)
            dialogHelper.setNegativeButton(R.string.action_cancel, BindingFactoryLambda.DISMISS_DIALOG_21)
            // The confirm button gets a new instance whose action is handled in handleButtonClick
            // with the clicked dialog.
            dialogHelper.setPositiveButton(R.string.action_confirm, BookingDialogAction(fragment, ACTION_ACK_OK))
            return
        }

        // Start ride dialog
        dialogHelper.setTitle(R.string.dialog_title_are_you_sure)
        dialogHelper.setMessage(R.string.dialog_msg_start_ride)
        dialogHelper.setNegativeButton(R.string.action_cancel, BindingFactoryLambda.DISMISS_DIALOG_22)
        dialogHelper.setPositiveButton(R.string.action_confirm, BookingDialogAction(fragment, ACTION_ON_ROUTE_OK))
    }

    /**
     * Dispatches the action triggered by the dialog's buttons.
     */
    fun handleButtonClick(dialog: DialogInterface) {
        when (action) {
            // Unlike the other two branches, acknowledging does not dismiss the dialog here.
            ACTION_ACK_OK -> {
                val model = fragment.bookingDetailViewModel
                model.viewModelScope.launch {
                    model.acknowledgeBooking()
                }
            }
            ACTION_FAIL_BACK -> {
                dialog.dismiss()
                fragment.findNavController().popBackStack()
            }
            else -> {
                dialog.dismiss()
                val model = fragment.bookingDetailViewModel
                model.viewModelScope.launch {
                    model.updateOnRoute()
                }
            }
        }
    }

    /**
     * Values 0, 2 and 3 are button actions in invoke; any other value configures an alert, with 1
     * selecting the acknowledge alert.
     */
    companion object {
        const val ACTION_ACKNOWLEDGE = 1
        const val ACTION_ACK_OK = 0
        const val ACTION_ON_ROUTE_OK = 3
        const val ACTION_FAIL_BACK = 2
    }
}
