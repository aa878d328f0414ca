/*
 * Maps each booking offer payload to its pickupStopSummary, or to null when the payload is null.
 * For each payload, invoke creates an instance holding it in L$0 and runs invokeSuspend straight
 * away, with no suspension.
 */
package app.booking.offer;

import com.caltelin.driver.data.models.BookingOfferPayload;

import gd.c_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutine.impl.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PickupSummaryLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The payload stored by create; it may be null.
     */
    public Object L$0;

    public PickupSummaryLambda(Continuation $completion) {
        super(2, $completion);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PickupSummaryLambda pickupSummaryLambda = new PickupSummaryLambda(continuation);
        pickupSummaryLambda.L$0 = obj;
        return pickupSummaryLambda;
    }

    @Override
    public final Object invoke(Object bookingOfferPayload, Object continuation) {
        return ((PickupSummaryLambda) create((BookingOfferPayload) bookingOfferPayload, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        c_2.l0($result);
        BookingOfferPayload payload = (BookingOfferPayload) this.L$0;
        // A summary that is empty but not null is returned as it is, so any emptiness check is
        // left to the consumer.
        if (payload != null) {
            return payload.pickupStopSummary;
        }
        return null;
    }
}
