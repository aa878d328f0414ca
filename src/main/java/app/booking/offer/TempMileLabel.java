/*
 * Builds the pickup-distance label for an offer with the temp_mile string resource, filled with
 * the payload's pickupDistance. The label is produced only for a distance above zero; a null
 * payload, a missing distance, zero or a negative value gives null. invoke creates a fresh
 * instance holding the payload and evaluates it without suspending.
 */
package app.booking.offer;

import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.data.models.BookingOfferPayload;
import com.caltelin.driver.ui.booking.offers.BookingOfferViewModel;

import gd.c_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutine.impl.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TempMileLabel extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final BookingOfferViewModel this$0;

    public TempMileLabel(BookingOfferViewModel $receiver, Continuation $completion) {
        super(2, $completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TempMileLabel tempMileLabel = new TempMileLabel(this.this$0, continuation);
        tempMileLabel.L$0 = obj;
        return tempMileLabel;
    }

    @Override
    public final Object invoke(Object bookingOfferPayload, Object continuation) {
        return ((TempMileLabel) create((BookingOfferPayload) bookingOfferPayload, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        c_2.l0($result);
        BookingOfferPayload payload = (BookingOfferPayload) this.L$0;
        String str = null;
        // This null check guards the unboxing below, which would otherwise throw.
        if ((payload == null ? null : payload.pickupDistance) != null) {
            Float pickupDistance = payload.pickupDistance;
            // The float is widened to double and compared to zero: 1.5 gives a label, while 0.0 or
            // -2.0 give null.
            if ((pickupDistance == null ? null : Double.valueOf((double) pickupDistance.floatValue())).doubleValue() > ((double) 0)) {
                // The boxed Float itself is the format argument, so how many decimals appear is
                // decided by the format in the resource.
                str = this.this$0.context.getString(R.string.temp_mile, payload.pickupDistance);
            }
        }
        return str;
    }
}
