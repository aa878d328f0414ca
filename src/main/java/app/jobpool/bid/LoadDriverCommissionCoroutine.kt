/*
 * Fetches one booking's driver commission from the repository's service and publishes progress,
 * then the booking id paired with the commission, on the view model's commission state. A refresh
 * follows. Any error other than cancellation becomes an overlay error state.
 */
package app.jobpool.bid

import app.state.LoadingState
import com.caltelin.driver.data.repos.JobPoolBidRepositoryImpl
import com.caltelin.driver.ui.booking.bid.JobPoolBidViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class LoadDriverCommissionCoroutine(
    private val viewModel: JobPoolBidViewModel,
    private val bookingId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.commissionState.emit(LoadingState.progress())
            val commission = (viewModel.appComponent.jobPoolBidRepository as JobPoolBidRepositoryImpl).service.getDriverCommission(bookingId)
            viewModel.commissionState.emit(LoadingState.getData(Pair(bookingId, commission.commission)))
            // Refresh is skipped whenever the fetch or the emit throws, because control then jumps
            // straight to the catch.
            viewModel.refresh()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            viewModel.commissionState.emit(LoadingState.tryEmit(
                viewModel.errorMapper.toCause(e),
                e,
                showAsOverlay = true
            ))
        }
    }
}
