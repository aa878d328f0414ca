/*
 * Turns a UI state into the display label of the booking's service. For a success state with a
 * non-null service, the id from getLabelResId is looked up as a string through the view model's
 * context. Any other state, or a booking with no service, gives null. invoke runs invokeSuspend on
 * a fresh copy from create and returns the label.
 */
package app.bid.detail;

import com.caltelin.driver.data.models.Booking;
import com.caltelin.driver.ui.booking.bid.detail.JobBidBookingDetailViewModel;

import app.di.SuccessState;
import app.di.UiState;
import checks.Intrinsics;
import kotlin.coroutines.Continuation;
import core.Unit;
import coroutine.impl.CoroutineLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class ServiceLabelCollector extends CoroutineLambda implements Function2 {
    public Object value;
    public final JobBidBookingDetailViewModel viewModel;

    public ServiceLabelCollector(JobBidBookingDetailViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ServiceLabelCollector serviceLabelCollector = new ServiceLabelCollector(viewModel, continuation);
        serviceLabelCollector.value = value;
        return serviceLabelCollector;
    }

    @Override
    public final Object invoke(Object uiState, Object continuation) {
        return ((ServiceLabelCollector) create((UiState) uiState, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(result);
        UiState uiState = (UiState) this.value;
        String label = null;
        if (uiState instanceof SuccessState) {
            Object data = ((SuccessState) uiState).data;
            if (((Booking) data).service != null) {
                // getString throws Resources.NotFoundException if the id from getLabelResId is not
                // a string resource, so each service must map to a valid one.
                label = viewModel.context.getString(((Booking) data).service.getLabelResId());
            }
        }
        return label;
    }
}
