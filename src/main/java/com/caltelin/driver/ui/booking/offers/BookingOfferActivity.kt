package com.caltelin.driver.ui.booking.offers

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.booking.offer.ExpiredOfferCollector
import app.booking.offer.OfferAcceptCollector
import app.booking.offer.OfferRejectCollector
import com.caltelin.driver.databinding.ActivityBookingOfferNewBinding
import app.di.InjectableActivity
import app.di.UiState
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.data.models.BookingOfferPayload
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.launch

/**
 * The full-screen booking offer, shown over the lock screen: the details the driver's settings allow,
 * the countdown, accept, and reject (with dispatch's reasons when it has any, else a second tap).
 */
class BookingOfferActivity : InjectableActivity(R.layout.activity_booking_offer_new), app.booking.offer.BookingOfferHandler {

    val viewModel: BookingOfferViewModel by viewModels()

    val binding by lazy { ActivityBookingOfferNewBinding.bind(requireViewById<View>(android.R.id.content)) }

    private val acceptButton: MaterialButton get() = binding.acceptButton
    private val rejectButton: MaterialButton get() = binding.rejectButton

    /** True after the first tap on reject when dispatch has no reasons: the second tap rejects. */
    private var rejectArmed = false

    private val backPress = app.booking.offer.BackPressCallback()

    override fun inject() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sessionManager = viewModel.sessionManager
        setShowWhenLocked(true)
        setTurnScreenOn(true)
        // Back does not close the offer while it can be answered: the driver answers it, or it runs out.
        onBackPressedDispatcher.addCallback(this, backPress)
        acceptButton.setOnClickListener { viewModel.accept() }
        rejectButton.setOnClickListener { onRejectPressed() }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.payload.collect { it?.let(::showOffer) } }
                launch {
                    viewModel.countdown.collect { left ->
                        requireViewById<View>(R.id.countdown_text).isVisible = left != null
                        if (left != null) requireViewById<android.widget.TextView>(R.id.countdown_text).text =
                            getString(R.string.bookings_countdown, left)
                    }
                }
                launch { viewModel.expired.collect(ExpiredOfferCollector(this@BookingOfferActivity, null) as suspend (Boolean) -> Unit) }
                launch { viewModel.acceptState.collect(OfferAcceptCollector(this@BookingOfferActivity, null) as suspend (UiState) -> Unit) }
                launch { viewModel.rejectState.collect(OfferRejectCollector(this@BookingOfferActivity, null) as suspend (UiState) -> Unit) }
            }
        }
    }

    private fun showOffer(offer: BookingOfferPayload) {
        text(R.id.title_text, viewModel.titleText(offer))
        text(R.id.pickup_time, viewModel.pickupTimeText(offer))
        text(R.id.pickup_distance, viewModel.pickupDistanceText(offer))
        val pickup = viewModel.pickupText(offer)
        requireViewById<View>(R.id.pickup_label).isVisible = pickup != null
        text(R.id.pickup_address, pickup)
        val dropoff = viewModel.dropoffText(offer)
        requireViewById<View>(R.id.dropoff_label).isVisible = dropoff != null
        text(R.id.dropoff_address, dropoff)
        text(R.id.trip_text, viewModel.tripText(offer))
        text(R.id.commission_text, viewModel.commissionText(offer)?.let { getString(R.string.bookings_commission, it) })
    }

    private fun text(id: Int, value: String?) {
        val view = requireViewById<android.widget.TextView>(id)
        view.text = value
        view.isVisible = !value.isNullOrEmpty()
    }

    private fun onRejectPressed() {
        if (viewModel.rejectionReasons.value.isNotEmpty()) {
            RejectionReasonBottomSheet().show(supportFragmentManager, "rejection_reason_dialog")
        } else if (rejectArmed) {
            viewModel.reject(null)
        } else {
            rejectArmed = true
            rejectButton.setText(R.string.bookings_reject_confirm)
        }
    }

    private fun showLoading(loading: Boolean) {
        binding.pBarBookingOffer.isVisible = loading
        acceptButton.isEnabled = !loading
        rejectButton.isEnabled = !loading
    }

    fun showError(message: String) {
        acceptButton.isEnabled = false
        rejectButton.isEnabled = false
        backPress.isEnabled = false
        text(R.id.message_text, message)
        // The reasons sheet cannot be dismissed by the driver: a rejection that failed, or an offer that ran out, closes it.
        (supportFragmentManager.findFragmentByTag("rejection_reason_dialog") as? androidx.fragment.app.DialogFragment)?.dismiss()
    }

    fun hideLoading() = showLoading(false)

    /** An accepted booking that does not start at once: the offer closes. */
    fun showAcceptState(accepted: Boolean) {
        if (!accepted) return
        Toast.makeText(this, R.string.msg_booking_accepted, Toast.LENGTH_SHORT).show()
        finish()
    }

    companion object {
        const val ACTION_REFRESH_UPCOMING = "com.caltelin.driver.ACTION_REFRESH_UPCOMING"
        const val ACTION_REFRESH_MOBILE_STATE = "com.caltelin.driver.ACTION_REFRESH_MOBILE_STATE"
        const val EXTRA_ACCEPTED_BOOKING_ID = "accepted_booking_id"
    }

    /** What the offer's data binding (BookingOfferBinding2) reads: the session and the speech listener it stops. */
    @JvmField var sessionManager: com.caltelin.driver.settings.SessionManager? = null
    @JvmField val speechRecognizerHandler = com.caltelin.driver.utils.SpeechRecognizerHandler(this, this)
}
