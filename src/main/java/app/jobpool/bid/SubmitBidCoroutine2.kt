/*
 * Submits a bid while reporting its progress through viewModel.uiState. A progress state is
 * emitted first. Archived tabs are checked for availability before submitting, and other tabs
 * submit directly. Any exception except cancellation becomes a failure state whose message comes
 * from the error handler.
 */
package app.jobpool.bid

import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.data.models.BiddingTab
import com.caltelin.driver.network.JobBidExpiredException
import com.caltelin.driver.ui.booking.bid.JobPoolBidViewModel
import kotlinx.coroutines.CancellationException
import state.failureState
import state.progressState

suspend fun SubmitBidCoroutine2(
    tab: BiddingTab,
    viewModel: JobPoolBidViewModel,
    amount: Double?,
    bookingId: String
) {

            try {
                viewModel.uiState.emit(progressState<Any>())

                if (tab != BiddingTab.ARCHIVED) {
                    JobPoolBidViewModel.submitBid(tab, viewModel, amount, bookingId)
                } else {
                    // archived jobs are checked for availability before bidding
                    val isBooking = viewModel.repositories.jobPoolBidRepository
                        .isBidAvailable(bookingId = bookingId)
                    // When the archived job is unavailable, an expired failure is emitted and no
                    // bid is submitted.
                    if (!isBooking) viewModel.uiState.emit(
                        failureState<Throwable>(
                            viewModel.application.getString(R.string.err_job_expired),
                            JobBidExpiredException(), true
                        )
                    )

                    else
                        JobPoolBidViewModel.submitBid(tab, viewModel, amount, bookingId)
                }
            } catch (e: CancellationException) {
                // CancellationException is itself an Exception, so without this rethrow the next
                // catch would report cancellation as a failed bid and stop the cancellation from
                // propagating.
                throw e
            } catch (e: Exception) {
                viewModel.uiState.emit(
                    failureState<Throwable>(
                        viewModel.errorHandler.messageFor(e),
                        e, true
                    )
                )
            }
}
