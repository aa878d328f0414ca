package app.ui.flow

import app.di.FailureState
import app.di.ProgressState
import app.di.SuccessState
import com.caltelin.driver.data.models.UpdateSumUpPaymentRequest
import com.caltelin.driver.ui.booking.ongoing.Cab9GoViewModel
import com.caltelin.driver.ui.booking.ongoing.Cab9GoWebViewFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import kotlin.coroutines.Continuation

/** Hands one event of the page to the fragment's collector, through the controller's message channel. */
class DispatchEventCoroutine(private val controller: GoWebController, private val event: ControllerEvent, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = controller.messageChannel.emit(event)
}

/** The payment state of the page's view model, applied to the fragment by [PaymentStatusHandler]. */
class StateCollector(private val fragment: Cab9GoWebViewFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val handler = PaymentStatusHandler(fragment, null) as suspend (Any?) -> Unit
        fragment.cab9GoViewModel.stateHolder.collect { handler(it) }
    }
}

/** The page's events, handled by [SumUpEventHandler]. */
class EventCollector(private val fragment: Cab9GoWebViewFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val handler = SumUpEventHandler(fragment, null) as suspend (Any?) -> Unit
        fragment.goWebController?.messageFlow?.collect { handler(it) }
    }
}

/** Whether a payment update is under way, mirrored by [ProgressVisibilityCollector]. */
class VisibilityCollector(private val fragment: Cab9GoWebViewFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val handler = ProgressVisibilityCollector(fragment, null) as suspend (Boolean) -> Unit
        fragment.cab9GoViewModel.stateHolder.map { it is ProgressState }.collect { handler(it) }
    }
}

/** Sends the checkout's outcome to the backend (success or failure endpoint) and emits its answer. */
class UpdateSumUpPaymentAction(
    private val model: Cab9GoViewModel,
    private val success: Boolean,
    private val request: UpdateSumUpPaymentRequest,
    completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) =
        collector.emit(model.userComponentManager.sumUpRepository.updatePaymentStatus(success, request))
}

/** A failed update: the view model's state carries the error's message. */
class SumUpPaymentResultAction(
    private val model: Cab9GoViewModel,
    private val request: UpdateSumUpPaymentRequest,
    completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        model.state.value = FailureState(model.errorHandler.getMessage(error), error, false, true)
    }
}
