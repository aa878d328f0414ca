/*
 * Fetches the driver's commission for the current bid's booking and publishes it in
 * commissionState as Success of a Pair of the amount and true. Unlike the booking and route loads,
 * it sets no loading state first. Failures go to ErrorReporter with commissionState.
 */
package app.bid.detail

import com.caltelin.driver.data.repos.JobPoolBidRepositoryImpl
import com.caltelin.driver.ui.booking.bid.detail.JobBidBookingDetailViewModel
import errors.ErrorReporter
import uistate.Success

class LoadCommissionJob(private val viewModel: JobBidBookingDetailViewModel) {

    suspend fun run() {
        try {
            val repository = viewModel.repos.jobPoolBidRepository as JobPoolBidRepositoryImpl
            val result = repository.api.getDriverCommission(viewModel.currentBid().booking.id)
            val amount: Double? = result.amount

            // A missing amount becomes 0.0, so a null amount in the response yields Pair(0.0,
            // true).
            val commission = Pair(amount ?: 0.0, true)
            // List results carry their emptiness
            val state = if ((commission as Any) is List<*>) {
                Success(commission, (commission as List<*>).isEmpty())
            } else {
                Success(commission, false)
            }
            viewModel.commissionState.k(state)
        } catch (ex: Exception) {
            ErrorReporter.report(viewModel.errorMapper, ex, ex, true, 8, viewModel.commissionState)
        }
    }
}
