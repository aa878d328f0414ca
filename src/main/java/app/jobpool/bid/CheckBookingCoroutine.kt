/*
 * Asks the repository whether a booking is booked and publishes progress, then the result paired
 * with the tab, on the view model's bid state. A true result also refreshes the view model.
 */
package app.jobpool.bid

import app.state.LoadingState
import com.caltelin.driver.data.models.BiddingTab
import com.caltelin.driver.data.repos.JobPoolBidRepositoryImpl
import com.caltelin.driver.ui.booking.bid.JobPoolBidViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class CheckBookingCoroutine(
    private val viewModel: JobPoolBidViewModel,
    private val bookingId: String,
    private val tab: BiddingTab?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.bidState.emit(LoadingState.progress())
            val caught = (viewModel.appComponent.jobPoolBidRepository as JobPoolBidRepositoryImpl).isBooked(bookingId)
            viewModel.bidState.emit(LoadingState.getData(Pair(tab, caught)))
            // Refresh runs only after the result is emitted, and only when isBooked returned true.
            if (caught) {
                viewModel.refresh()
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown ahead of the generic catch so the coroutine still cancels
            // instead of becoming an error state.
            throw e
        } catch (e: Exception) {
            // Any other exception, including a failed repository cast, becomes an overlay error state
            // instead of propagating.
            viewModel.bidState.emit(LoadingState.tryEmit(
                viewModel.errorMapper.toCause(e),
                e,
                showAsOverlay = true
            ))
        }
    }
}
