package com.caltelin.driver.ui.booking.detail

import app.booking.ImageSource
import app.booking.detail.CostBreakdownLoader
import android.content.Context
import android.view.View
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.booking.BookingState
import app.booking.Charge
import app.booking.detail.loadExpenses
import app.di.SuccessState
import app.di.UiState
import app.state.LoadingState
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.base.Cab9DriverApp
import com.caltelin.driver.data.models.Booking
import com.caltelin.driver.data.models.BookingType
import com.caltelin.driver.data.remote.RemoteConfig
import com.caltelin.driver.data.repos.BookingRepositoryImpl
import com.caltelin.driver.data.repos.Cab9RepositoryImpl
import com.caltelin.driver.di.user.UserComponentManager
import com.caltelin.driver.network.ApiErrorHandler
import com.caltelin.driver.settings.SessionManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.flow.ObservableValue
import kotlinx.coroutines.launch

/**
 * One booking's detail: its data, what its status allows (acknowledge, start ride), its expenses,
 * the cost breakdown of a past booking and the passenger's signature.
 */
class BookingDetailViewModel(
    val sessionManager: SessionManager,
    val app: Cab9DriverApp,
    val savedStateHandle: SavedStateHandle,
    val errorHandler: ApiErrorHandler,
    val userComponentManager: UserComponentManager,
    val remoteConfig: RemoteConfig,
) : ViewModel() {

    @JvmField val context: Context = app

    val bookingId: String = savedStateHandle.get<Any>("bookingId")?.toString().orEmpty()

    private val type: BookingType = when (val given = savedStateHandle.get<Any>("type")) {
        is BookingType -> given
        is String -> BookingType.valueOf(given)
        else -> BookingType.UPCOMING
    }

    fun getBookingType(): BookingType = type

    /** The repository of the signed-in driver (the present jobs read `repositoryHolder.repository`). */
    val repositoryHolder = this
    val repository: BookingRepositoryImpl get() = userComponentManager.bookingRepository as BookingRepositoryImpl
    val errorMapper: ApiErrorHandler get() = errorHandler

    /** The session's time zone, the driver's mobile state and the note preference, under the names the map-lambdas read. */
    @JvmField val timeZoneProvider: SessionManager = sessionManager
    @JvmField val mobileRepository = MobileRepository(userComponentManager.cab)
    @JvmField val preferences = Preferences()

    class MobileRepository(@JvmField val state: Cab9RepositoryImpl)

    /** Nothing in the app hides the upcoming note yet: it shows. */
    class Preferences(@JvmField val noteHidden: StateFlow<Boolean> = MutableStateFlow(false))

    private val bookingState = MutableStateFlow<UiState>(LoadingState.loading())

    /** The booking as loaded: progress, then the [Booking] or the failure. */
    val statusFlow: StateFlow<UiState> = bookingState.asStateFlow()

    /** Acknowledge answers. */
    val stateFlow = MutableSharedFlow<UiState>(replay = 1)
    val acknowledgedState = MutableStateFlow(false)

    /** Start-ride answers: the location check (true = may start, false = too early), then ON_ROUTE. */
    val locationState = MutableStateFlow<UiState?>(null)
    val onRouteFlow = MutableSharedFlow<UiState>(replay = 1)

    val expensesState = MutableStateFlow<UiState>(LoadingState.loading())
    val expensesFlow: StateFlow<UiState> = expensesState.asStateFlow()

    val signatureState = MutableStateFlow<UiState?>(null)

    /** Texts the summary and cost-breakdown bindings read, from the loaded booking. */
    private fun bound(text: (Booking) -> String?) = ObservableValue(statusFlow.map { ((it as? SuccessState)?.data as? Booking)?.let(text) }.stateIn(viewModelScope, SharingStarted.Eagerly, null))
    @JvmField val distance = bound { b -> b.distance?.let { app.getString(R.string.bookings_distance, it) } }
    @JvmField val paymentMode = bound { b -> b.paymentMode?.let { app.getString(R.string.bookings_payment, it.name.lowercase()) } }
    @JvmField val commission = ObservableValue(MutableStateFlow<String?>(null))
    @JvmField val headerText = ObservableValue(MutableStateFlow<String?>(app.getString(R.string.bookings_cost_breakdown)))

    /** Values the detail and signature cards of the layout's data binding read; both cards stay hidden (the screen's own views show the booking). */
    private fun <T> plain(value: T) = ObservableValue(MutableStateFlow(value))
    @JvmField val vehicleType = bound { b -> b.vehicleType }
    @JvmField val bookingIdValue = plain<String?>(bookingId)
    @JvmField val substatus = plain<String?>(null)
    @JvmField val clientType = plain<String?>(null)
    @JvmField val paymentIcon = plain<String?>(null)
    @JvmField val agentMiscP1Info = plain<String?>(null)
    @JvmField val agentMiscP2Info = plain<String?>(null)
    @JvmField val agentMiscP3Info = plain<String?>(null)
    @JvmField val bookingRequestedTime = plain<String?>(null)
    @JvmField val requestTime = plain<String?>(null)
    @JvmField val servicesAndFacilitites = plain<String?>(null)
    @JvmField val passengerNotes = plain<String?>(null)
    @JvmField val travelReason = plain<String?>(null)
    @JvmField val passengerEmail = plain<String?>(null)
    @JvmField val bagCountIconVisibility = plain<String?>(null)
    @JvmField val vehicleImageR = plain<ImageSource?>(null)
    @JvmField val isScheduledBooking = plain(false)
    @JvmField val notesAndEventVisibility = plain(0)
    @JvmField val paymentDetailsVisibility = plain(0)
    @JvmField val passengerVisibility = plain(0)
    @JvmField val paymentIconVisibility = plain(0)
    @JvmField val agentMiscs2Visibility = plain(0)
    @JvmField val waypointsVisibility = plain(0)
    @JvmField val signatureActionVisibility = plain(0)
    @JvmField val signatureVisibility = plain(0)
    @JvmField val signatureUrl = plain<String?>(null)
    /** The layout's state (progress, failure, content) and the start-ride button's progress. */
    @JvmField val uiState = ObservableValue(statusFlow)
    @JvmField val sheetState = ObservableValue(locationState)

    /** What the layout's data binding shows of the loaded booking: View.VISIBLE where [rule] holds, else View.GONE. */
    private fun shownWhen(rule: (Booking) -> Boolean) = ObservableValue(statusFlow.map { state ->
        if (((state as? SuccessState)?.data as? Booking)?.let(rule) == true) View.VISIBLE else View.GONE
    }.stateIn(viewModelScope, SharingStarted.Eagerly, View.GONE))

    /** The start-ride button and the upcoming summary card (distance, payment, commission) show while the ride may start. */
    @JvmField val loadingState = ObservableValue(statusFlow.map { state ->
        ((state as? SuccessState)?.data as? Booking)?.let { startRideAllowed(it) } == true
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false))
    /** The acknowledge button. */
    @JvmField val errorState = shownWhen { acknowledgeAllowed(it) }
    /** The add-expense button and the expenses card always show. */
    @JvmField val startEnabled = plain(View.VISIBLE)
    @JvmField val statusText = plain(View.VISIBLE)
    /** The cost-breakdown card shows when the booking has cost lines. */
    @JvmField val expensesEnabled = shownWhen { charges(it).isNotEmpty() }
    /** The binding's other button and its signature card stay hidden: the screen's own buttons call the passenger and take the signature. */
    @JvmField val rideStatus = plain(View.GONE)
    @JvmField val costVisible = plain(View.GONE)

    /** The cost lines of the loaded booking (ChargesListUpdater fills the card's list with them). */
    val chargesFlow: Flow<List<Charge>> = statusFlow.map { state -> ((state as? SuccessState)?.data as? Booking)?.let(::charges).orEmpty() }

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            bookingState.value = LoadingState.loading()
            bookingState.value = try {
                val booking = repository.getBooking(bookingId)
                acknowledgedState.value = booking.status != BookingState.ALLOCATED
                LoadingState.success(booking)
            } catch (e: Exception) {
                LoadingState.failure(errorHandler.toMessage(e), e)
            }
        }
        reloadExpenses()
    }

    fun booking(): Booking? = (bookingState.value as? SuccessState)?.data as? Booking

    fun reloadExpenses() {
        viewModelScope.launch { loadExpenses() }
    }

    fun uploadSignature(png: ByteArray) {
        viewModelScope.launch {
            signatureState.value = LoadingState.loading()
            signatureState.value = try {
                repository.uploadSignature(bookingId, png)
                LoadingState.success(true)
            } catch (e: Exception) {
                LoadingState.failure(errorHandler.toMessage(e), e)
            }
        }
    }

    fun acknowledgeAllowed(booking: Booking): Boolean = acknowledgeAllowed(type, booking)

    fun startRideAllowed(booking: Booking): Boolean = startRideAllowed(type, booking)

    /** The cost lines of a past booking with a price; empty otherwise (the first commit's CostBreakdownLoader). */
    @Suppress("UNCHECKED_CAST")
    fun charges(booking: Booking): List<Charge> =
        CostBreakdownLoader(this, null).invoke(LoadingState.success(booking), null) as List<Charge>

    companion object {
        /** Only an upcoming booking that dispatch allocated and the driver has not acknowledged. */
        @JvmStatic
        fun acknowledgeAllowed(type: BookingType, booking: Booking): Boolean =
            type == BookingType.UPCOMING && booking.status == BookingState.ALLOCATED

        /** An upcoming booking not yet started: allocated or acknowledged. */
        @JvmStatic
        fun startRideAllowed(type: BookingType, booking: Booking): Boolean =
            type == BookingType.UPCOMING &&
                (booking.status == BookingState.ALLOCATED || booking.status == BookingState.ACKNOWLEDGED)
    }
}
