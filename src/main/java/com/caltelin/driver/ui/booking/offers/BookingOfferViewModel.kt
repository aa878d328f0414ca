package com.caltelin.driver.ui.booking.offers

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.map
import app.flow.ObservableValue
import app.booking.offer.CommissionLabelProvider
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.booking.BookingState
import app.di.UiState
import app.state.LoadingState
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.base.Cab9DriverApp
import com.caltelin.driver.data.models.Booking
import com.caltelin.driver.data.models.BookingOfferPayload
import com.caltelin.driver.data.models.RejectionReason
import com.caltelin.driver.data.repos.BookingRepositoryImpl
import com.caltelin.driver.di.user.UserComponentManager
import com.caltelin.driver.network.ApiErrorHandler
import com.caltelin.driver.settings.SessionManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

/**
 * The offer screen's state: the offer's details as the driver's settings allow them, the countdown
 * to its expiry, and the accept and reject answers sent to dispatch.
 */
class BookingOfferViewModel(
    val app: Cab9DriverApp,
    val userComponentManager: UserComponentManager,
    val sessionManager: SessionManager,
    val errorHandler: ApiErrorHandler,
) : ViewModel() {

    @JvmField val context: Context = app

    /** The company's display settings kept with the session (which offer details to show) and time zone; the labels read them as preferences or settings. */
    @JvmField val preferences = Settings(sessionManager.preferences, sessionManager)
    @JvmField val settings = preferences

    class Settings(@JvmField val sharedPreferences: SharedPreferences, private val session: SessionManager) {
        @JvmField val preferences = sharedPreferences
        fun getTimeZone() = session.getTimeZone()
    }

    private val manager: BookingOfferManager get() = userComponentManager.bookingOfferManager
    private val repository: BookingRepositoryImpl
        get() = userComponentManager.bookingRepository as BookingRepositoryImpl

    @get:JvmName("payloadFlow") val payload: StateFlow<BookingOfferPayload?> get() = manager.offer

    fun getPayload(): BookingOfferPayload? = manager.offer.value

    private val secondsLeft = MutableStateFlow<Long?>(null)

    /** Seconds left to answer; null when the offer names no end. */
    val countdown: StateFlow<Long?> = secondsLeft.asStateFlow()

    private val expiredState = MutableStateFlow(false)
    val expired: StateFlow<Boolean> = expiredState.asStateFlow()

    private val acceptEvents = MutableSharedFlow<UiState>(replay = 1)

    /** Accepting: progress, then the accepted booking or the failure. */
    val acceptState: SharedFlow<UiState> = acceptEvents.asSharedFlow()

    private val rejectEvents = MutableSharedFlow<UiState>(replay = 1)
    val rejectState: SharedFlow<UiState> = rejectEvents.asSharedFlow()

    /** Reasons dispatch offers for a rejection; empty when it has none (then two taps reject). */
    val rejectionReasons = MutableStateFlow(sessionManager.getRejectionReasons())

    private var countdownJob: Job? = null
    private var answered = false

    init {
        startCountdown()
        viewModelScope.launch {
            try {
                val reasons = repository.getRejectionReasons()
                sessionManager.saveRejectionReasons(reasons)
                rejectionReasons.value = reasons
            } catch (e: Exception) {
                // the cached reasons stay
            }
        }
    }

    private fun startCountdown() {
        countdownJob?.cancel()
        countdownJob = viewModelScope.launch {
            while (true) {
                val offer = getPayload() ?: break
                val left = BookingOfferManager.secondsLeft(offer)
                secondsLeft.value = left
                if (left == null) break
                if (left <= 0L) {
                    if (!answered) {
                        expiredState.value = true
                        manager.clear(offer.offerId)
                    }
                    break
                }
                delay(1000)
            }
        }
    }

    fun stopCountdown() {
        countdownJob?.cancel()
    }

    fun stopTimer() = stopCountdown()

    // ---- texts the screen shows ----

    fun titleText(offer: BookingOfferPayload): String =
        if (offer.localId != null) context.getString(R.string.bookings_offer_title_ref, offer.localId.toString())
        else context.getString(R.string.bookings_offer_title)

    /** The pick-up line, or null when the driver's settings hide it. */
    fun pickupText(offer: BookingOfferPayload): String? =
        if (preferences.sharedPreferences.getBoolean(PREF_SHOW_PICKUP, true)) offer.pickupStopSummary.orEmpty() else null

    /** The destination line; hidden when either the pick-up or the destination setting is off. */
    fun dropoffText(offer: BookingOfferPayload): String? =
        if (preferences.sharedPreferences.getBoolean(PREF_SHOW_PICKUP, true) && preferences.sharedPreferences.getBoolean(PREF_SHOW_DESTINATION, true))
            offer.dropoffStopSummary.orEmpty() else null

    /** The driver's commission, or null when hidden or not positive. */
    fun commissionText(offer: BookingOfferPayload): String? = CommissionLabelProvider(this, null).invoke(offer, null) as String?

    fun pickupTimeText(offer: BookingOfferPayload): String {
        val at = offer.bookedDateTimeUTC ?: return ""
        return PICKUP_FORMAT.format(at.atZone(sessionManager.getTimeZone()))
    }

    fun pickupDistanceText(offer: BookingOfferPayload): String {
        val minutes = offer.pickupTime ?: 0
        val distance = offer.pickupDistance
        val away = if (minutes <= 0) context.getString(R.string.zero_min_pickup_duration_label)
        else context.resources.getQuantityString(R.plurals.pl_pickup_min_duration_label, minutes, minutes)
        return if (distance != null) away + " · " + context.getString(R.string.temp_mile, distance) else away
    }

    fun tripText(offer: BookingOfferPayload): String {
        val stops = (offer.stops ?: 2) - 2
        val stopText = if (stops <= 0) context.getString(R.string.zero_stop_count)
        else context.resources.getQuantityString(R.plurals.pl_stop_count, stops, stops)
        val distance = offer.estimatedDistance?.let { context.getString(R.string.temp_mile, it) } ?: ""
        return listOf(distance, stopText, offer.vehicleTypeName.orEmpty()).filter { it.isNotEmpty() }.joinToString(" · ")
    }

    // ---- answers ----

    fun accept() {
        val offer = getPayload() ?: return
        if (answered || expiredState.value) return
        answered = true
        stopCountdown()
        viewModelScope.launch {
            acceptEvents.emit(LoadingState.loading())
            var accepted = false
            try {
                repository.acceptOffer(offer.offerId!!)
                accepted = true
                // an offer that starts at once puts the accepted booking on route
                if (offer.isBookingEnRouteAfterAccept == true) {
                    try {
                        repository.updateStatus(BookingState.ON_ROUTE, offer.bookingId!!)
                    } catch (e: Exception) {
                        // the booking stays accepted
                    }
                }
                val booking: Booking = repository.getBooking(offer.bookingId!!)
                manager.clear(offer.offerId)
                // the upcoming list (and home) read the new booking
                refreshLists()
                acceptEvents.emit(LoadingState.success(booking))
            } catch (e: Exception) {
                manager.clear(offer.offerId)
                if (accepted) refreshLists()
                acceptEvents.emit(LoadingState.failure(errorHandler.toMessage(e), e))
            }
        }
    }

    private fun refreshLists() {
        LocalBroadcastManager.getInstance(context).run {
            sendBroadcast(Intent(BookingOfferActivity.ACTION_REFRESH_UPCOMING))
            sendBroadcast(Intent(BookingOfferActivity.ACTION_REFRESH_MOBILE_STATE))
        }
    }

    /** Rejects the offer, with a reason id when the driver picked one. */
    fun reject(reasonId: String?) {
        val offer = getPayload() ?: return
        if (answered || expiredState.value) return
        answered = true
        stopCountdown()
        viewModelScope.launch {
            rejectEvents.emit(LoadingState.loading())
            try {
                repository.rejectOffer(offer.offerId!!, reasonId)
                rejectEvents.emit(LoadingState.success(offer))
            } catch (e: Exception) {
                rejectEvents.emit(LoadingState.failure(errorHandler.toMessage(e), e))
            } finally {
                manager.clear(offer.offerId)
            }
        }
    }

    fun rejectOffer(reasonId: String?) = reject(reasonId)

    /** A reason picked in the sheet (its ItemAdapter hands the row's item on untyped). */
    fun onRejectBookingOfferSubmitPressed(reason: Any?) = reject((reason as RejectionReason).id)

    companion object {
        const val PREF_SHOW_COMMISSION = "prefKeyShowBookingOfferCommission"
        const val PREF_SHOW_PICKUP = "prefKeyShowBookingOfferPickup"
        const val PREF_SHOW_DESTINATION = "prefKeyShowBookingOfferDestination"
        private val PICKUP_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("dd MMM HH:mm", Locale.UK)
    }

    /** The offer plays no alert sound here: there is nothing to stop. */
    fun stopAlert() {}

    /** Values the offer's data binding reads: the title and the addresses of the offer; the rest hold nothing (the screen runs on its view binding). */
    private fun bound(text: (BookingOfferPayload) -> String?) = ObservableValue(payload.map { it?.let(text) }.stateIn(viewModelScope, SharingStarted.Eagerly, null))
    private fun <T> plain(value: T) = ObservableValue(MutableStateFlow(value))
    @JvmField val titleText = bound { titleText(it) }
    @JvmField val pickupAddress = bound { pickupText(it) }
    @JvmField val dropoffAddress = bound { dropoffText(it) }
    @JvmField val pickupLabel = plain<String?>(null)
    @JvmField val pickupValue = plain<String?>(null)
    @JvmField val dropoffLabel = plain<String?>(null)
    @JvmField val fareLabel = plain<String?>(null)
    @JvmField val fareValue = plain<String?>(null)
    @JvmField val distanceValue = plain<String?>(null)
    @JvmField val durationValue = plain<String?>(null)
    @JvmField val priceValue = plain<String?>(null)
    @JvmField val countdownText = plain<String?>(null)
    @JvmField val noteText = plain<String?>(null)
    @JvmField val countdownVisibility = plain(0)
    @JvmField val extrasShown = plain(false)
    @JvmField val dropoffShown = plain(false)
    @JvmField val stopShown = plain(false)
}
