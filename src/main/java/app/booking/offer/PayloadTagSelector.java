/*
 * Coroutine lambda that maps a BookingOfferPayload to its offerType string. invoke stores the
 * payload in a new instance via create and runs invokeSuspend at once. That method returns
 * directly without suspending, and no payload state is carried over between calls.
 */
package app.booking.offer;

import com.caltelin.driver.data.models.BookingOfferPayload;

import kotlin.coroutines.Continuation;
import core.Unit;
import coroutine.impl.CoroutineLambda;
import kotlin.jvm.functions.Function2;
import support.Intrinsics;

public final class PayloadTagSelector extends CoroutineLambda implements Function2 {
    public BookingOfferPayload payload;

    public PayloadTagSelector(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        PayloadTagSelector payloadTagSelector = new PayloadTagSelector(completion);
        payloadTagSelector.payload = (BookingOfferPayload) value;
        return payloadTagSelector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        return ((PayloadTagSelector) create((BookingOfferPayload) obj, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String str;
        Intrinsics.throwOnFailure(result);
        BookingOfferPayload payload = this.payload;
        // No default is substituted, so a null payload and a null offerType both come out as null.
        if (this.payload != null) {
            str = payload.offerType;
        } else {
            str = null;
        }
        return str;
    }
}
