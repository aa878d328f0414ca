/*
 * Builds the bid dialogs for the booking detail fragment and handles their buttons. Used as a
 * function, it fills a builder with a yes/no confirmation whose yes submits the bid. The
 * cancelled-bid alert's OK disables bidding and leaves the screen.
 */
package app.bid.detail

import alerts.AlertBuilder
import android.content.DialogInterface
import callbacks.DialogCallbacks
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.ui.booking.bid.detail.JobBidBookingDetailFragment
import com.google.android.gms.internal.measurement.n4_2

class BidDialogActions(private val fragment: JobBidBookingDetailFragment) : (AlertBuilder) -> Unit {

    /** The data binding's form: kind 3 is the bid confirmation ([showAlert]), the only kind it shows. */
    constructor(fragment: JobBidBookingDetailFragment, @Suppress("UNUSED_PARAMETER") kind: Int) : this(fragment)

    override fun invoke(dialog: AlertBuilder) = showAlert(dialog)


    /**
     * Calls prepare before the title, message and OK button are set; OK routes to
     * onDialogDismissed.
     */
    fun showBidCancelledAlert(dialog: AlertBuilder) {
        dialog.prepare()
        dialog.title(R.string.dialog_title_bid_cancelled)
        dialog.message(R.string.dialog_msg_job_cancelled)
        dialog.positiveButton(R.string.action_ok) { onDialogDismissed(it) }
    }

    fun showAlert(dialog: AlertBuilder) {
        dialog.message(R.string.msg_sure)
        dialog.positiveButton(R.string.action_yes) { onConfirmed(it) }
        dialog.negativeButton(R.string.action_no, DialogCallbacks.NEGATIVE_ACTION)
    }

    /**
     * Disables the bid button, then closes the dialog and pops the fragment's back stack.
     */
    fun onDialogDismissed(dialog: DialogInterface) {
        fragment.binding.bidButton.isEnabled = false
        dialog.dismiss()
        n4_2.t(fragment).popBackStack()
    }

    fun onConfirmed(dialog: DialogInterface) {
        val viewModel = fragment.bookingViewModel
        // The bid is submitted at the booking's own price, read from the fragment's args.
        val price = fragment.args.bid.booking.price
        // Runs the submission in the view model's scope
        viewModel.submit(price)
    }
}
