package t1

import app.di.SuccessState
import com.caltelin.driver.data.models.UpdateSumUpPaymentRequest
import com.caltelin.driver.ui.booking.ongoing.Cab9GoViewModel
import result.PaymentStatusResult
import kotlin.coroutines.Continuation

/** The backend took the payment's outcome: the view model's state carries (status, the backend's answer) for the page. */
class FlowLambda(
    private val model: Cab9GoViewModel,
    private val request: UpdateSumUpPaymentRequest,
    completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        model.state.value = SuccessState(Pair(request.status, (result as? PaymentStatusResult)?.body), false)
    }
}
