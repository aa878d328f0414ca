/*
 * Callable coroutine body that starts a shift at the given time on the view model and reports
 * loading, then success with the result or failure, through shiftEvents.
 */
package app.home

import app.state.LoadingState
import com.caltelin.driver.ui.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import org.threeten.bp.LocalDateTime as g_2
import kotlin.coroutines.Continuation

/**
 * Shift details
 */
class ShiftLoader(private val vm: HomeViewModel, private val date: g_2, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope): Unit = with(vm) {
    try {
        shiftEvents.emit(LoadingState.loading())
        // The picked end time starts the shift (the go-online call takes it).
        val shift = startShiftAt(date)
        // This runs only after startShiftAt returns, so an exception from it skips the clearing.
        clearShift()
        shiftEvents.emit(LoadingState.success(shift))
    } catch (e: Exception) {
        shiftEvents.emit(LoadingState.failure(errorHandler.messageFor(e), e, true))
    }
}
}
