/*
 * Coroutine lambda that picks the dropoffStopSummary string out of a BookingOfferPayload. invoke
 * builds a new instance through create, which holds the payload, then runs invokeSuspend on it,
 * which returns without suspending.
 */
package app.booking.offer;

import com.caltelin.driver.data.models.BookingOfferPayload;

import kotlin.coroutines.Continuation;
import core.Unit;
import coroutine.impl.CoroutineLambda;
import kotlin.jvm.functions.Function2;
import support.Intrinsics;

public final class PayloadValueSelector extends CoroutineLambda implements Function2 {
    public BookingOfferPayload payload;

    public PayloadValueSelector(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        PayloadValueSelector payloadValueSelector = new PayloadValueSelector(completion);
        payloadValueSelector.payload = (BookingOfferPayload) value;
        return payloadValueSelector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        return ((PayloadValueSelector) create((BookingOfferPayload) obj, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String str;
        Intrinsics.throwOnFailure(result);
        BookingOfferPayload payload = this.payload;
        // A null payload yields null, and a null summary is passed through unchanged rather than
        // replaced with an empty string.
        if (this.payload != null) {
            str = payload.dropoffStopSummary;
        } else {
            str = null;
        }
        return str;
    }
}
