package com.caltelin.driver.ui.booking.bid

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import app.booking.DriverStatus
import app.di.UiState
import app.jobpool.bid.SubmitBidCoroutine2
import app.state.LoadingState
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.data.models.BiddingTab
import com.caltelin.driver.data.models.JobPoolBidModel
import com.caltelin.driver.data.repos.JobPoolBidRepositoryImpl
import com.caltelin.driver.di.user.UserComponentManager
import com.caltelin.driver.network.ApiErrorHandler
import dates.DateRange
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

/**
 * The job pool: the rule of which tabs the app settings show (or the pool disabled while on a job), the paged
 * jobs of each tab for the picked day, and the driver's bids and archivings.
 */
class JobPoolBidViewModel private constructor(
    val application: Application,
    @JvmField val repositories: JobPoolRepositories,
    val errorHandler: ApiErrorHandler,
) : ViewModel() {

    /** As the app graph makes it: the repository comes from the signed-in driver's user scope. */
    constructor(application: Application, userComponentManager: UserComponentManager, errorHandler: ApiErrorHandler) :
        this(application, JobPoolRepositories { userComponentManager.jobPoolBidRepository }, errorHandler)

    /** The callers' other names for the holder of the repositories and the error mapper. */
    val appComponent: JobPoolRepositories get() = repositories
    val errorMapper: ApiErrorHandler get() = errorHandler
    val context: Context get() = application

    private val repository: JobPoolBidRepositoryImpl get() = repositories.jobPoolBidRepository

    /** What the pool shows: the tabs, and whether it is disabled because the driver is on a job. */
    data class PoolSettings(val tabs: List<BiddingTab>, val disabledOnJob: Boolean)

    /** The picked day of the date strip; null shows the jobs of every day. */
    val dateRange = MutableStateFlow<DateRange?>(null)

    private val generation = MutableStateFlow(0)

    /** Progress and failures of a bid (an expired archived job, a refused bid). */
    val uiState = MutableSharedFlow<UiState>(extraBufferCapacity = 8)

    /** The result of an availability check: Pair(tab, taken). */
    val bidState = MutableSharedFlow<UiState>(extraBufferCapacity = 8)

    /** The driver's commission on a job: Pair(bookingId, amount). */
    val commissionState = MutableSharedFlow<UiState>(extraBufferCapacity = 8)

    /** Results of bids: a success when the bid went through. */
    val bidMessages = MutableSharedFlow<UiState>(extraBufferCapacity = 8)

    /** Results of archivings. */
    val bidFeed = MutableSharedFlow<UiState>(extraBufferCapacity = 8)

    /** Failures the lists show as messages. */
    val bidAlerts = MutableSharedFlow<UiState>(extraBufferCapacity = 8)

    private val tabFlows = HashMap<BiddingTab, Flow<PagingData<JobPoolBidModel>>>()

    /** The tabs' paged jobs under the names the list screens use. */
    val pendingBids: Flow<PagingData<JobPoolBidModel>> get() = bids(BiddingTab.RECENT)
    val activeBids: Flow<PagingData<JobPoolBidModel>> get() = bids(BiddingTab.ALL)
    val historyBids: Flow<PagingData<JobPoolBidModel>> get() = bids(BiddingTab.SELECTED)
    val closedBids: Flow<PagingData<JobPoolBidModel>> get() = bids(BiddingTab.ARCHIVED)

    /**
     * The paged jobs of [tab], 15 a page, loaded again when the day changes or on [refresh].
     * ALL, SELECTED and ARCHIVED take the picked day (NEAREST pages through [nearbySource]).
     */
    fun bids(tab: BiddingTab): Flow<PagingData<JobPoolBidModel>> = tabFlows.getOrPut(tab) { pagedBids(tab) }

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun pagedBids(tab: BiddingTab): Flow<PagingData<JobPoolBidModel>> =
        combine(dateRange, generation) { range, _ -> range }
            .flatMapLatest { range ->
                val dated = tab == BiddingTab.ALL || tab == BiddingTab.SELECTED || tab == BiddingTab.ARCHIVED
                Pager(PagingConfig(pageSize = JobPoolBidPagingSource.PAGE_SIZE, enablePlaceholders = false)) {
                    JobPoolBidPagingSource(repository, tab, if (dated) range else null, null, repository::mapJob)
                }.flow
            }
            .cachedIn(viewModelScope)

    /** Shows the jobs of [range] (the picked day), or of every day. */
    fun selectDates(range: DateRange?) {
        dateRange.value = range
    }

    /** The nearest tab's source, which the list's own loader pages (BidTabLoader). */
    var nearbySource: PagingSource<*, *>? = null

    /** Loads every tab's jobs again (after a bid, an archiving, a new or cancelled bidding). */
    fun refresh() {
        generation.value = generation.value + 1
        nearbySource?.invalidate()
    }

    /** A bid from the auction dialog: [amount] on the job [bookingId] of [tab]. */
    fun submitAuctionBid(bookingId: String, amount: Double?, tab: BiddingTab) {
        viewModelScope.launch { SubmitBidCoroutine2(tab, this@JobPoolBidViewModel, amount, bookingId) }
    }

    /** The detail screen's form of [submitAuctionBid]: the tab comes by name. */
    fun submitBid(bookingId: String?, amount: Double, bidType: String?) {
        val tab = BiddingTab.entries.firstOrNull { it.name == bidType } ?: BiddingTab.ALL
        submitAuctionBid(bookingId ?: return, amount, tab)
    }

    /** Bids the job's own price (a swipe on a fixed-price job), or [amount] when given. */
    fun placeBid(bid: JobPoolBidModel, tab: BiddingTab, amount: Double? = null) =
        submitAuctionBid(bid.bookingId, amount ?: bid.booking.amount, tab)

    /** The bid handlers' form: [amount] on the job [bookingId] of [tab]. */
    fun placeBid(bookingId: String, amount: Double, tab: BiddingTab) = submitAuctionBid(bookingId, amount, tab)

    /** Moves the job to the archived tab. */
    fun archiveBid(bookingId: String) {
        viewModelScope.launch {
            try {
                if (repository.archiveBooking(bookingId)) {
                    bidFeed.emit(LoadingState.success(bookingId))
                    refresh()
                } else {
                    bidFeed.emit(LoadingState.failure(application.getString(R.string.msg_bid_archive_failed)))
                }
            } catch (e: Exception) {
                bidFeed.emit(LoadingState.failure(errorHandler.messageFor(e), e, showAsOverlay = true))
            }
        }
    }

    companion object {
        /**
         * The rule of the pool's tabs: the ones the settings name, in their order (none: the pool
         * is off); disabled while the driver is on a job unless the settings allow it.
         */
        @JvmStatic
        fun poolSettings(tabs: List<BiddingTab>?, enabledOnJob: Boolean?, status: DriverStatus?): PoolSettings =
            PoolSettings(tabs.orEmpty().distinct(), status == DriverStatus.ON_JOB && enabledOnJob != true)

        /** Sends the bid and reports it; the lists load again when it went through. */
        @JvmStatic
        suspend fun submitBid(tab: BiddingTab, viewModel: JobPoolBidViewModel, amount: Double?, bookingId: String) {
            val accepted = viewModel.repository.offerBid(bookingId, amount)
            if (accepted) {
                viewModel.bidMessages.emit(LoadingState.success(Pair(tab, bookingId)))
                viewModel.refresh()
            } else {
                viewModel.uiState.emit(LoadingState.failure(viewModel.application.getString(R.string.msg_bid_submit_failed)))
            }
        }
    }
}
