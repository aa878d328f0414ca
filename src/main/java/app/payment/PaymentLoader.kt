/*
 * Loads the payments for one date into the view model's payment state. It publishes a loading
 * state first, then a SuccessState. If anything throws, it passes the exception to the API error
 * handler together with the same state holder.
 */
package app.payment

import app.di.SuccessState
import app.error.handleError
import app.state.LoadingState
import org.threeten.bp.LocalDate
import com.caltelin.driver.data.models.PaymentModel
import com.caltelin.driver.ui.account.payments.PaymentViewModel

class PaymentLoader(
    private val viewModel: PaymentViewModel,
    private val dateRange: LocalDate
) {
    suspend fun load() {
        try {
            // Observers see the loading state while getPayments suspends.
            viewModel.paymentState.value = LoadingState.loading()
            val paymentRepository = viewModel.userComponentManager.paymentRepository
            val list = paymentRepository.getPayments(dateRange) as List<PaymentModel>?
            val state = if (list != null) SuccessState(list, list.isEmpty()) else SuccessState(list, false)
            viewModel.paymentState.value = state
        } catch (e: Exception) {
            viewModel.apiErrorHandler.handleError(e, e, false, viewModel.paymentState)
        }
    }
}
