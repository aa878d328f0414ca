package com.caltelin.driver.ui.home

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.WorkManager
import app.home.BookingsLoader
import app.home.FirebaseTokenUploader
import android.content.Context
import app.auth2.UserAuthState
import app.bookingstate.BookingCleared
import app.bookingstate.BookingFound
import app.bookingstate.BookingResult
import app.di.SuccessState
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.filterNotNull
import app.home.refreshDriverStatus
import com.caltelin.driver.base.Cab9DriverApp
import com.caltelin.driver.data.repos.UserManager
import com.caltelin.driver.di.user.UserComponentManager
import app.api.DriverService
import app.auth2.LogoutUseCase
import app.booking.DriverStatus
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.data.models.MobileState
import com.caltelin.driver.network.ApiErrorHandler
import com.caltelin.driver.settings.SessionManager
import app.pip.PipInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import dispatch.ActiveJob
import dispatch.JobState
import dispatch.NoActiveJob
import kotlinx.coroutines.flow.combine
import app.state.LoadingState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import app.di.UiState
import app.home.ShiftLoader
import com.caltelin.driver.data.models.Shift
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter

/**
 * The home screen's state, shared by the activity and its fragments: the driver's mobile state (status,
 * shift, active booking), the upcoming-bookings count for the badge, and the shift changes the driver
 * asks for (start a shift with an end time, break, back online, offline).
 */
class HomeViewModel(
    application: Application,
    private val nodeApi: DriverService,
    val sessionManager: SessionManager,
    val errorHandler: ApiErrorHandler,
) : AndroidViewModel(application) {

    /** As the app graph (view-model component 8) builds it; WorkManager queues the FCM token work. */
    constructor(
        app: Cab9DriverApp,
        userManager: UserManager,
        errorHandler: ApiErrorHandler,
        workManager: WorkManager,
        userComponentManager: UserComponentManager,
    ) : this(app, userManager.driverService, userManager.sessionManager, errorHandler) {
        this.workScheduler = workManager
        this.userComponentManager = userComponentManager
        viewModelScope.launch { FirebaseTokenUploader() }
    }

    /** Where the FCM token work is queued; the graph hands it in. */
    lateinit var workScheduler: WorkManager
        private set

    /** The signed-in driver's scope (repositories, socket, location), when the graph built this model. */
    var userComponentManager: UserComponentManager? = null
        private set

    private val _mobileState = MutableStateFlow<MobileState?>(null)
    val mobileState: StateFlow<MobileState?> = _mobileState.asStateFlow()

    /** The job in progress as the picture-in-picture panel shows it; null without one. */
    val pipInfo: Flow<PipInfo?> = _mobileState.map { state -> state?.activeBooking?.let(PipInfo::of) }

    /** Whether a job is in progress (the job banner). */
    val jobBannerState: Flow<JobState> = _mobileState.map { state -> if (state?.activeBooking != null) ActiveJob else NoActiveJob }

    /** The upcoming bookings as BookingsLoader reads them (progress, the list, or the failure); the badge counts them. */
    val bookingsState = MutableStateFlow<UiState>(LoadingState.empty())

    /** The device's current location as CurrentLocationLoader reads it (progress, the fix, or the failure). */
    val locationState = MutableStateFlow<UiState>(LoadingState.empty())

    /** The signed-in user's repositories and location manager (BookingsLoader, CurrentLocationLoader). */
    val dependencies: UserComponentManager get() = userComponent

    val context: Context get() = getApplication()

    /** A bottom-navigation item to select (SelectBottomNavItem through ActivityStateCollector). */
    val bottomNavState = MutableSharedFlow<Int>(extraBufferCapacity = 1)

    /** The signed-in user's state; the home tab's avatar shows its driver (AvatarUpdater). */
    val avatarState: Flow<UserAuthState?> get() = userComponent.userManager.userState

    /** The active job: found while the mobile state has one, cleared once it ends (BookingStateHandler). */
    val state: Flow<BookingResult> = _mobileState.map { it?.activeBooking }.distinctUntilChangedBy { it?.id }
        .dropWhile { it == null }.map { booking -> booking?.let(::BookingFound) ?: BookingCleared }

    /** Each state read, as a result; the online timer follows it (TickerStateCollector). */
    val onlineState = OnlineState(_mobileState.filterNotNull().map { SuccessState(it, false) })

    class OnlineState(val statusState: Flow<UiState>)

    /** True while a state read or a shift change is under way. */
    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()

    /** The status sheet's flows (app.home.shift): the state as a result, the calls' progress, the shift it shows. */
    val events: Flow<UiState> = mobileState.map { LoadingState.success(it) }
    val actions: Flow<UiState> = loading.map { if (it) LoadingState.loading() else LoadingState.empty() }
    val updates: Flow<UiState> = combine(loading, mobileState) { busy, state ->
        if (busy) LoadingState.loading() else state?.shift?.let { LoadingState.success(it) } ?: LoadingState.empty()
    }

    /** Texts to show the driver once: errors of the calls and refused status changes. */
    private val _messages = MutableSharedFlow<String>(extraBufferCapacity = 8)
    val messages: SharedFlow<String> = _messages.asSharedFlow()

    /** Status changes the backend accepted, for the tracking service and the sheet. */
    private val _statusChanges = MutableSharedFlow<DriverStatus>(extraBufferCapacity = 8)
    val statusChanges: SharedFlow<DriverStatus> = _statusChanges.asSharedFlow()

    /** The job the web job page is to open (an accepted offer on its way); cleared once it opened. */
    @JvmField val pendingBooking = MutableStateFlow<String?>(null)
    val webBookingState: StateFlow<String?> = pendingBooking.asStateFlow()

    /** The web job page closed: the state and the bookings are read again. */
    fun onCab9GoClosed() = refresh()

    /**
     * The account menu's row taps, which AccountMenuFlowCollector opens; a tap while the one before is still
     * waiting to be opened is dropped.
     */
    val debouncedClickFlow = MutableSharedFlow<menu.AccountAction>(extraBufferCapacity = 1, onBufferOverflow = kotlinx.coroutines.channels.BufferOverflow.DROP_LATEST)

    private val _currentTab = MutableStateFlow(0)
    val currentTab: StateFlow<Int> = _currentTab.asStateFlow()

    fun getMobileState(): MobileState? = _mobileState.value

    /** The driver's last known state, as the account menu reads it (null before the first load). */
    fun currentState(): MobileState? = _mobileState.value

    /** Dropping the logged-in flag runs the app's logout; the screen then returns to the login. */
    fun setLoggedIn(loggedIn: Boolean) {
        val userManager = userComponentManager?.userManager ?: return
        if (!loggedIn) viewModelScope.launch { LogoutUseCase(userManager, false)() }
    }

    /** The status the driver has now; offline until the first read. */
    fun currentStatus(): DriverStatus = _mobileState.value?.status ?: DriverStatus.OFFLINE

    fun setCurrentTab(tab: Int) {
        _currentTab.value = tab
    }

    fun refresh() {
        refreshMobileState()
        refreshUpcomingBookings()
    }

    fun refreshMobileState() {
        viewModelScope.launch { loadMobileState() }
    }

    fun refreshUpcomingBookings() {
        viewModelScope.launch { BookingsLoader() }
    }

    private suspend fun loadMobileState() {
        _loading.value = true
        try {
            _mobileState.value = nodeApi.getMobileState("Bearer " + sessionManager.getAccessToken(), VERSION_NUMBER)
                .also { userComponentManager?.mobileStateHolder?.processMobileState(it) } // the holder the flag-down check and the tracking service read
        } catch (e: Exception) {
            _messages.tryEmit(errorHandler.getMessage(e))
        } finally {
            _loading.value = false
        }
    }

    /** Starts the shift with the end time the driver picked (ShiftLoader), then reads the state again. */
    fun startShift(endTime: Instant) {
        viewModelScope.launch { ShiftLoader(this@HomeViewModel, LocalDateTime.ofInstant(endTime, ZoneId.systemDefault()), null)(this) }
    }

    /** A shift start's progress as ShiftLoader reports it: loading, the started shift or the failure. */
    val shiftEvents = MutableSharedFlow<UiState>(extraBufferCapacity = 8)

    /** The go-online call with the picked end time (device time). */
    suspend fun startShiftAt(endTime: LocalDateTime): Shift {
        _loading.value = true
        try {
            return nodeApi.goOnline(shiftEndTime = SHIFT_END_FORMAT.format(endTime.atZone(ZoneId.systemDefault()).withZoneSameInstant(ZoneOffset.UTC)))
        } finally {
            _loading.value = false
        }
    }

    /** After a shift start: the state is read again and the change passed on. */
    suspend fun clearShift() {
        loadMobileState()
        _statusChanges.tryEmit(currentStatus())
    }

    /**
     * Break, back online (from a break) or offline. A change that the current status does not allow is
     * refused here with the alert the driver sees; nothing is sent then.
     */
    fun updateShiftStatus(target: DriverStatus) {
        refusal(currentStatus(), target)?.let {
            _messages.tryEmit(getApplication<Application>().getString(it))
            return
        }
        viewModelScope.launch { refreshDriverStatus(this@HomeViewModel, target) }
    }

    /** The results of a status change (refreshDriverStatus): progress, the change, or the failure; the home tab shows them. */
    val eventChannel = MutableSharedFlow<UiState>(extraBufferCapacity = 8)

    /** The signed-in user's repositories. */
    val userComponent: UserComponentManager get() = userComponentManager!!

    suspend fun updateFirebaseTokenOnServer() = FirebaseTokenUploader()

    /** After a status change: the state is read again and the change passed on. */
    suspend fun reload() = clearShift()

    /** The device's last known position (the job pool's nearest tab sorts from it). */
    fun currentLocation(): android.location.Location? = com.caltelin.driver.ui.booking.bid.detail.lastKnownLocation(getApplication())
    fun getLastLocation(): android.location.Location? = currentLocation()

    companion object {
        /** The app version the state read reports. */
        const val VERSION_NUMBER = "7.6.2"

        val SHIFT_END_FORMAT: DateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME

        /**
         * Why a change from [current] to [target] is refused, as the text of the alert, or null when it is
         * allowed. While on a job (or clearing one) the status cannot change; a break starts only from
         * online; back online only from a break.
         */
        @StringRes
        fun refusal(current: DriverStatus, target: DriverStatus): Int? = when {
            current == target -> null
            current == DriverStatus.ON_JOB || current == DriverStatus.CLEARING ->
                if (target == DriverStatus.OFFLINE) R.string.msg_cannot_go_offline_on_job else R.string.msg_cannot_change_status_on_job
            target == DriverStatus.ON_BREAK && current != DriverStatus.ONLINE -> R.string.msg_break_only_online
            target == DriverStatus.ONLINE && current != DriverStatus.ON_BREAK -> R.string.msg_online_starts_shift
            else -> null
        }
    }

    /** The driver's state (on a job, online...) as the mobile state reports it; the job pool follows it. */
    val activeState: Flow<DriverStatus?> get() = mobileState.map { it?.status }
}
