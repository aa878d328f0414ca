/*
 * A two-argument coroutine block that resets the view model's state to a new LoadingState.
 * SumUpPaymentHandler passes it, together with the update flow, to sf.y_2.
 */
package app.ui.flow;

import com.caltelin.driver.ui.booking.ongoing.Cab9GoViewModel;

import t1.LoadingState;

public final class RefreshMobileStateAction extends coroutine.impl.CoroutineLambda implements kotlin.jvm.functions.Function2 {
    public final Cab9GoViewModel model;

    public RefreshMobileStateAction(Cab9GoViewModel model, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.model = model;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object collector, kotlin.coroutines.Continuation completion) {
        return new RefreshMobileStateAction(model, completion);
    }

    @Override
    public final Object invoke(Object collector, Object completion) {
        // The first argument is cast to FlowCollector, so any other type throws ClassCastException
        // here. The value invokeSuspend returns is dropped, and Unit is returned.
        RefreshMobileStateAction action = (RefreshMobileStateAction) create((kotlinx.coroutines.flow.FlowCollector) collector, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = re.j_2.a;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = we.a_2.COROUTINE_SUSPENDED;
        gd.c_2.l0(result);
        model.state.setValue(LoadingState.create());
        return re.j_2.a;
    }
}
