/*
 * Coroutine lambda that maps a BookingOfferPayload to its vehicle type name. create copies the
 * payload into a new instance, and invoke runs invokeSuspend on it straight away.
 */
package app.booking.offer;

import com.caltelin.driver.data.models.BookingOfferPayload;

import kotlin.coroutines.Continuation;
import core.Unit;
import coroutine.impl.CoroutineLambda;
import kotlin.jvm.functions.Function2;
import support.Intrinsics;

public final class PayloadTextSelector extends CoroutineLambda implements Function2 {
    public BookingOfferPayload payload;

    public PayloadTextSelector(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        PayloadTextSelector payloadTextSelector = new PayloadTextSelector(completion);
        payloadTextSelector.payload = (BookingOfferPayload) value;
        return payloadTextSelector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        return ((PayloadTextSelector) create((BookingOfferPayload) obj, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String obj;
        Intrinsics.throwOnFailure(result);
        BookingOfferPayload payload = this.payload;
        if (this.payload != null) {
            obj = payload.vehicleTypeName;
        } else {
            obj = null;
        }
        String vehicleTypeName = obj;
        // This selector never returns null, unlike the tag and value selectors. A missing payload
        // or a missing name becomes the empty string, so callers can show the result directly.
        return vehicleTypeName == null ? "" : vehicleTypeName;
    }
}
