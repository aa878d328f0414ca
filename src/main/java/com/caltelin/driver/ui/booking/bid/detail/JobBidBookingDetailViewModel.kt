package com.caltelin.driver.ui.booking.bid.detail

import app.flow.ObservableValue
import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bid.detail.LoadBookingJob
import app.bid.detail.LoadCommissionJob
import app.bid.detail.LoadRouteJob
import app.booking.RouteMode
import app.bid.detail.submitBid
import app.di.SuccessState
import app.di.UiState
import app.state.LoadingState
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.data.models.BiddingTab
import com.caltelin.driver.data.models.Booking
import com.caltelin.driver.data.models.JobPoolBidModel
import com.caltelin.driver.data.repos.JobPoolBidRepositoryImpl
import com.caltelin.driver.di.user.UserComponentManager
import com.caltelin.driver.ui.booking.bid.JobPoolRepositories
import com.caltelin.driver.network.ApiErrorHandler
import com.caltelin.driver.settings.SessionManager
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The bid detail of one job of the pool (arguments `jobPoolBid` and `bidCategory`): the booking
 * with its stops, the route through them, the driver's commission, and the bid.
 */
class JobBidBookingDetailViewModel private constructor(
    val sessionManager: SessionManager,
    @JvmField val application: Application,
    val savedStateHandle: SavedStateHandle,
    val repositories: JobPoolRepositories,
    val errorHandler: ApiErrorHandler,
) : ViewModel() {

    /** As the app graph makes it: the repository comes from the signed-in driver's user scope. */
    constructor(
        sessionManager: SessionManager,
        application: Application,
        savedStateHandle: SavedStateHandle,
        userComponentManager: UserComponentManager,
        errorHandler: ApiErrorHandler,
    ) : this(sessionManager, application, savedStateHandle, JobPoolRepositories(userComponentManager), errorHandler)

    @JvmField val context: Context = application
    val errorMapper: ApiErrorHandler get() = errorHandler

    /** The callers' other name for the holder of the repositories. */
    val repos: JobPoolRepositories get() = repositories

    private val repository: JobPoolBidRepositoryImpl get() = repositories.jobPoolBidRepository

    /** The booking's details: progress, then a success with the [Booking] or a failure. */
    val bookingState = MutableStateFlow<UiState>(LoadingState.loading())

    /** The driver's commission on the job: a success with Pair(amount, true). */
    val commissionState = MutableStateFlow<UiState>(LoadingState.loading())

    /** The route from pick-up to drop: a success with Pair(DirectionUiModel, RouteMode). */
    val routeState = MutableStateFlow<UiState>(LoadingState.loading())

    /** The callers' other names for the booking's and the route's states. */
    val bookingDetailState: StateFlow<UiState> get() = bookingState
    val jobPoolBidState: StateFlow<UiState> get() = routeState

    /** The bid: null until sent, then progress, then a success or a failure. */
    val uiState = MutableStateFlow<UiState?>(null)

    /** The bid's states as the screen collects them (BidEventCollector2). */
    val bidEvents: StateFlow<UiState?> get() = uiState

    fun currentBid(): JobPoolBidModel = requireNotNull(savedStateHandle.get<JobPoolBidModel>(ARG_BID)) { "jobPoolBid" }

    fun bookingArgs(): JobPoolBidModel = currentBid()

    fun bidTab(): BiddingTab = savedStateHandle.get<BiddingTab>(ARG_TAB) ?: BiddingTab.ALL

    init {
        if (savedStateHandle.contains(ARG_BID)) load()
    }

    /** Loads the booking (and its route) and the commission. */
    fun load() {
        viewModelScope.launch {
            LoadBookingJob(this@JobBidBookingDetailViewModel).run()
            val points = (bookingState.value as? SuccessState)?.let { route(it.data as Booking) }.orEmpty()
            if (points.size > 1) LoadRouteJob(this@JobBidBookingDetailViewModel, points.first(), points.last(), RouteMode.PICKUP_TO_DROP).run()
        }
        viewModelScope.launch { LoadCommissionJob(this@JobBidBookingDetailViewModel).run() }
    }

    /** Bids [amount] (the job's own price when null) on the job; an archived job is checked first. */
    fun submit(amount: Double?) {
        viewModelScope.launch { submitBid(amount) }
    }

    /** The bid itself, once the job may take it. */
    suspend fun sendBid(amount: Double?) {
        val bid = currentBid()
        uiState.value = if (repository.offerBid(bid.bookingId, amount ?: bid.booking.amount)) {
            LoadingState.success(bid.bookingId)
        } else {
            LoadingState.failure(application.getString(R.string.msg_bid_submit_failed))
        }
    }

    companion object {
        const val ARG_BID = "jobPoolBid"
        const val ARG_TAB = "bidCategory"

        /** The points of the route: the stops that have a position, in order. */
        @JvmStatic
        fun route(booking: Booking): List<LatLng> = booking.stops.orEmpty().mapNotNull { it.getLatLng() }
    }

    /** Values the bid detail's data binding reads: the booking, the bid's progress, the payment icon; the rest hold nothing (the screen runs on its view binding). */
    private fun <T> plain(value: T) = ObservableValue(MutableStateFlow(value))
    @JvmField val layoutState = ObservableValue(bookingState)
    @JvmField val taskState = ObservableValue(uiState)
    @JvmField val image = plain(savedStateHandle.get<JobPoolBidModel>(ARG_BID)?.booking?.paymentMode)
    @JvmField val rating = plain<String?>(null)
    @JvmField val eta = plain<String?>(null)
    @JvmField val paymentMode = plain<String?>(null)
    @JvmField val date = plain<String?>(null)
    @JvmField val pax = plain<String?>(null)
    @JvmField val bag = plain<String?>(null)
    @JvmField val purpose = plain<String?>(null)
    @JvmField val address = plain<String?>(null)
    @JvmField val secondaryAddress = plain<String?>(null)
    @JvmField val fromLabel = plain<String?>(null)
    @JvmField val toLabel = plain<String?>(null)
    @JvmField val value = plain<String?>(null)
    @JvmField val type = plain<String?>(null)
    @JvmField val jobNo = plain<String?>(null)
    @JvmField val status = plain<String?>(null)
    @JvmField val sectionVisibility = plain(0)
    @JvmField val actionButtonVisibility = plain(0)
    @JvmField val fromLabelVisibility = plain(0)
    @JvmField val addressLabelVisibility = plain(0)
    @JvmField val routeVisibility = plain(0)
    @JvmField val etaVisibility = plain(0)
    @JvmField val phoneVisibility = plain(0)
}
