/*
 * Computes, as a Boolean, whether the pickup section of an offer is shown. It is true only when
 * the pickup preference on the owning view model is enabled and the pickup summary is non-null and
 * non-empty. The shared preferences are read again for every payload, so a changed setting applies
 * from the next evaluation.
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

public final class PickupPrefCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final BookingOfferViewModel this$0;

    public PickupPrefCheck(BookingOfferViewModel $receiver, Continuation $completion) {
        super(2, $completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PickupPrefCheck pickupPrefCheck = new PickupPrefCheck(this.this$0, continuation);
        pickupPrefCheck.L$0 = obj;
        return pickupPrefCheck;
    }

    @Override
    public final Object invoke(Object bookingOfferPayload, Object continuation) {
        return ((PickupPrefCheck) create((BookingOfferPayload) bookingOfferPayload, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        boolean z = false;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        c_2.l0($result);
        BookingOfferPayload payload = (BookingOfferPayload) this.L$0;
        // The preference defaults to true when unset; once it is off, the payload is not examined.
        if (!this.this$0.preferences.sharedPreferences.getBoolean("prefKeyShowBookingOfferPickup", true)) {
            return Boolean.valueOf(false);
        }
        // A null payload or a null summary stops here with false, before length() could throw.
        if ((payload == null ? null : payload.pickupStopSummary) == null) {
            return Boolean.valueOf(false);
        }
        // An empty summary gives false, and any summary of one character or more gives true.
        if (payload.pickupStopSummary.length() != 0) {
            z = true;
        }
        return Boolean.valueOf(z);
    }
}
