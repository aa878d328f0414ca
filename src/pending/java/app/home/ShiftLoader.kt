package app.home

import app.state.LoadingState
import com.caltelin.driver.ui.home.HomeViewModel
import sg.g_2
import ug.b_2

/**
 * Shift details
 */
private suspend fun HomeViewModel.ShiftLoader(date: g_2) {
    try {
        shiftEvents.emit(LoadingState.loading())
        val shift = dependencies.accountRepository.nodeApi.fetchShift(
            date = b_2.j.a(date),
        )
        // clearShift runs only once the fetch returns, so a failed fetch skips it.
        clearShift()
        shiftEvents.emit(LoadingState.success(shift))
    } catch (e: Exception) {
        shiftEvents.emit(LoadingState.failure(errorHandler.messageFor(e), e, true))
    }
}
