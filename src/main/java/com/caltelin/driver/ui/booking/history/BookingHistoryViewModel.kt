package com.caltelin.driver.ui.booking.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.booking.BookingListModel
import app.di.SuccessState
import app.di.UiState
import app.booking.history.BookingHistoryLoader
import app.state.LoadingState
import com.caltelin.driver.data.repos.BookingRepositoryImpl
import com.caltelin.driver.di.user.UserComponentManager
import com.caltelin.driver.network.ApiErrorHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneOffset

/** The driver's past bookings of one day (today until another day is picked). */
class BookingHistoryViewModel(
    val userComponentManager: UserComponentManager,
    val errorHandler: ApiErrorHandler,
) : ViewModel() {

    /** The signed-in driver's repositories, as BookingHistoryLoader reads them. */
    val services: BookingHistoryViewModel get() = this
    val bookingRepository: BookingRepositoryImpl
        get() = userComponentManager.bookingRepository as BookingRepositoryImpl

    /** The day shown (BookingHistoryLoader sets it as a load starts). */
    var selectedDate: LocalDate = LocalDate.now()

    val date: LocalDate get() = selectedDate

    /** Progress, then the day's bookings (list rows) or the failure. */
    val uiState = MutableStateFlow<UiState>(LoadingState.loading())

    /** The day's bookings each time a load succeeds. */
    @Suppress("UNCHECKED_CAST")
    val historyItems: Flow<List<BookingListModel>> =
        uiState.filterIsInstance<SuccessState>().map { (it.data as? List<BookingListModel>).orEmpty() }

    init {
        fetchHistory()
    }

    fun fetchHistory() = selectDate(selectedDate)

    /** A day picked in the date picker, as its UTC midnight in milliseconds. */
    fun fetchHistory(utcMillis: Long) =
        selectDate(Instant.ofEpochMilli(utcMillis).atZone(ZoneOffset.UTC).toLocalDate())

    fun selectDate(day: LocalDate) {
        viewModelScope.launch { BookingHistoryLoader(this@BookingHistoryViewModel, day).load() }
    }
}
