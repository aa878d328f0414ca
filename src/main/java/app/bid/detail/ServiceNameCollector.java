/*
 * Extracts the name of the booking's service from a UI state. A success state's data is cast to
 * Booking and its service's getName result is returned, while a null service or any non-success
 * state gives null. invoke runs invokeSuspend on a fresh copy made by create, which stores the
 * state in value.
 */
package app.bid.detail;

import com.caltelin.driver.data.models.Booking;

import app.booking.ServiceType;
import app.di.SuccessState;
import app.di.UiState;
import checks.Intrinsics;
import kotlin.coroutines.Continuation;
import core.Unit;
import coroutine.impl.CoroutineLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class ServiceNameCollector extends CoroutineLambda implements Function2 {
    public Object value;

    public ServiceNameCollector(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ServiceNameCollector serviceNameCollector = new ServiceNameCollector(continuation);
        serviceNameCollector.value = value;
        return serviceNameCollector;
    }

    @Override
    public final Object invoke(Object uiState, Object continuation) {
        return ((ServiceNameCollector) create((UiState) uiState, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(result);
        UiState uiState = (UiState) this.value;
        String name = null;
        if (uiState instanceof SuccessState) {
            ServiceType service = ((Booking) ((SuccessState) uiState).data).service;
            // The null check keeps a booking without a service from throwing. That case and a
            // non-success state both return null.
            if (service != null) {
                name = service.getName();
            }
        }
        return name;
    }
}
