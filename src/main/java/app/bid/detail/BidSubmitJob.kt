/*
 * Submits a bid from the booking detail view model. For a booking on the archived tab, it first
 * asks the bid repository whether the booking is still available, and if not it posts an
 * expired-job failure instead of bidding. Any exception goes to the error reporter along with
 * uiState.
 */
package app.bid.detail

import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.data.models.BiddingTab
import com.caltelin.driver.data.repos.JobPoolBidRepositoryImpl
import com.caltelin.driver.network.JobBidExpiredException
import com.caltelin.driver.ui.booking.bid.detail.JobBidBookingDetailViewModel
import app.state.LoadingState

internal suspend fun JobBidBookingDetailViewModel.submitBid(amount: Double?) {
    try {
        uiState.k(p4.u(true))
        // Archived bookings are re-checked before the bid is sent.
        if (bidTab() == BiddingTab.ARCHIVED) {
            val isEligible = (repositories.bidRepository as JobPoolBidRepositoryImpl)
                    .isBookingAvailable(bookingArgs().booking.uid)
            if (isEligible) {
                sendBid(amount)
                return
            }

            uiState.k(
                LoadingState.failure(context.getString(R.string.err_job_expired), JobBidExpiredException(),
                    showAsOverlay = true
                )
                )
            // This return skips the sendBid at the end, so an unavailable archived booking gets no
            // bid.
            return
        }

        sendBid(amount)
    } catch (throwable: Exception) {
        errors.ErrorReporter.report(errorHandler, throwable, throwable, true, 8, uiState)
    }
}
