/*
 * Converts an offer payload into an Android view visibility code, returned as a boxed Integer. The
 * code is GONE when the payload is null or has no offer type, and VISIBLE otherwise. invoke
 * creates a fresh instance holding the payload and evaluates it without suspending.
 */
package app.booking.offer;

import com.caltelin.driver.data.models.BookingOfferPayload;

import gd.c_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutine.impl.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PickupNoteVisibility extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;

    public PickupNoteVisibility(Continuation $completion) {
        super(2, $completion);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PickupNoteVisibility pickupNoteVisibility = new PickupNoteVisibility(continuation);
        pickupNoteVisibility.L$0 = obj;
        return pickupNoteVisibility;
    }

    @Override
    public final Object invoke(Object bookingOfferPayload, Object continuation) {
        return ((PickupNoteVisibility) create((BookingOfferPayload) bookingOfferPayload, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        c_2.l0($result);
        BookingOfferPayload payload = (BookingOfferPayload) this.L$0;
        // A null payload is treated the same as a missing offer type.
        String offerType = payload != null ? payload.offerType : null;
        // 8 (gone) without an offer type, 0 (visible) otherwise
        int i = (offerType == null || offerType.length() == 0) ? 8 : 0;
        // The value is boxed because Function2 returns Object; callers unbox it back to an int.
        return Integer.valueOf(i);
    }
}
