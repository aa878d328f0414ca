/*
 * Computes, as a Boolean, whether a booking offer should show its multi-stop section. For each
 * offer payload, invoke builds a fresh instance through create and runs invokeSuspend at once;
 * there is no suspension point. The result is true only when both display preferences on the
 * owning view model are on, the pickup and dropoff summaries are both non-empty, and the stop
 * count is above two. A null payload or any missing field gives false.
 */
package app.booking.offer;

import com.caltelin.driver.data.models.BookingOfferPayload;
import com.caltelin.driver.ui.booking.offers.BookingOfferViewModel;

import gd.c_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutine.impl.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DestinationPrefCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the payload handed to create; it may be null, and every check below treats null as
     * false.
     */
    public Object L$0;
    public final BookingOfferViewModel this$0;

    public DestinationPrefCheck(BookingOfferViewModel $receiver, Continuation $completion) {
        super(2, $completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DestinationPrefCheck destinationPrefCheck = new DestinationPrefCheck(this.this$0, continuation);
        // Each payload gets its own instance, so two evaluations never share the L$0 slot.
        destinationPrefCheck.L$0 = obj;
        return destinationPrefCheck;
    }

    @Override
    public final Object invoke(Object bookingOfferPayload, Object continuation) {
        return ((DestinationPrefCheck) create((BookingOfferPayload) bookingOfferPayload, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        boolean z = false;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        c_2.l0($result);
        BookingOfferPayload payload = (BookingOfferPayload) this.L$0;
        // Both preference keys default to true when unset, so a fresh install behaves as if both
        // sections were enabled.
        if (!this.this$0.preferences.sharedPreferences.getBoolean("prefKeyShowBookingOfferPickup", true)) {
            return Boolean.valueOf(false);
        }
        String pickup = payload == null ? null : payload.pickupStopSummary;
        if (pickup != null && pickup.length() != 0) {
            // With the destination preference off, control skips the stop check and reaches the
            // false return after this block.
            if (this.this$0.preferences.sharedPreferences.getBoolean("prefKeyShowBookingOfferDestination", true)) {
                String dropoff = payload == null ? null : payload.dropoffStopSummary;
                if (dropoff == null || dropoff.length() == 0) {
                    return Boolean.valueOf(false);
                }
                if ((payload == null ? null : payload.stops) != null) {
                    // Only counts above two pass: stops = 3 gives true, stops = 2 gives false, and
                    // a null count falls through to false.
                    if (payload.stops.intValue() > 2) {
                        z = true;
                    }
                    return Boolean.valueOf(z);
                }
            }
            return Boolean.valueOf(false);
        }
        return Boolean.valueOf(false);
    }
}
