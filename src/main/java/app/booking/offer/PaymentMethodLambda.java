/*
 * Maps each booking offer payload to its paymentMethod field, or to null when the payload is null.
 * For each payload, invoke creates an instance holding it in L$0 and runs invokeSuspend
 * immediately; there is no suspension point.
 */
package app.booking.offer;

import com.caltelin.driver.data.models.BookingOfferPayload;

import gd.c_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutine.impl.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PaymentMethodLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The payload stored by create, possibly null.
     */
    public Object L$0;

    public PaymentMethodLambda(Continuation $completion) {
        super(2, $completion);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PaymentMethodLambda paymentMethodLambda = new PaymentMethodLambda(continuation);
        paymentMethodLambda.L$0 = obj;
        return paymentMethodLambda;
    }

    @Override
    public final Object invoke(Object bookingOfferPayload, Object continuation) {
        return ((PaymentMethodLambda) create((BookingOfferPayload) bookingOfferPayload, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        c_2.l0($result);
        BookingOfferPayload payload = (BookingOfferPayload) this.L$0;
        // A null payload yields null instead of throwing, so whatever consumes this result must
        // accept a missing payment method.
        if (payload != null) {
            return payload.paymentMethod;
        }
        return null;
    }
}
