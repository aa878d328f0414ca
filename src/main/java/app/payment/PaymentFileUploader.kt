/*
 * Downloads the file attached to one payment through the payment repository and reports each step
 * on the view model's payment event stream: a loading event first, then either a success event
 * carrying the file or a failure event.
 */
package app.payment

import app.state.LoadingState
import com.caltelin.driver.data.models.PaymentModel
import com.caltelin.driver.ui.account.payments.PaymentViewModel

class PaymentFileUploader(
    private val viewModel: PaymentViewModel,
    private val payment: PaymentModel
) {
    suspend fun upload() {
        try {
            viewModel.paymentEvents.emit(LoadingState.loading())
            val file = viewModel.userComponentManager.paymentRepository.downloadFile(payment)
            viewModel.paymentEvents.emit(LoadingState.success(file))
        } catch (e: Exception) {
            // Any exception from the download or the earlier emits ends here, with the message
            // text taken from the API error handler.
            viewModel.paymentEvents.emit(LoadingState.failure(viewModel.apiErrorHandler.messageFor(e), e, true))
        }
    }
}
