/*
 * Builds the pickup-time label for an offer from string resources on the view model's context.
 * When the payload or its pickupTime is missing, or the time is not positive, the label is the
 * generic pickup text. Otherwise it is a plural minutes string. For each payload, invoke creates
 * an instance holding it and evaluates it at once.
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

public final class PickupDurationLabel extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final BookingOfferViewModel this$0;

    public PickupDurationLabel(BookingOfferViewModel $receiver, Continuation $completion) {
        super(2, $completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PickupDurationLabel pickupDurationLabel = new PickupDurationLabel(this.this$0, continuation);
        pickupDurationLabel.L$0 = obj;
        return pickupDurationLabel;
    }

    @Override
    public final Object invoke(Object bookingOfferPayload, Object continuation) {
        return ((PickupDurationLabel) create((BookingOfferPayload) bookingOfferPayload, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        c_2.l0($result);
        BookingOfferPayload payload = (BookingOfferPayload) this.L$0;
        // Every branch that follows assigns a non-null string, so the result is never null.
        String label = null;
        // Null payload, null pickupTime, zero and negative values all end here: pickupTime = 0 or
        // -5 gives the generic pickup label.
        if ((payload == null ? null : payload.pickupTime) == null || payload.pickupTime.intValue() <= 0) {
            label = this.this$0.context.getString(R.string.label_pickup);
            c_2.h(label, "getString(...)");
        } else if (payload.pickupTime.intValue() == 0) {
            label = this.this$0.context.getString(R.string.zero_min_pickup_duration_label);
            c_2.h(label, "getString(...)");
        } else {
            int min = payload.pickupTime.intValue();
            // The minute count picks the plural form and also fills the format: pickupTime = 1
            // uses the singular form, and 7 uses the plural form showing 7.
            label = this.this$0.context.getResources().getQuantityString(R.plurals.pl_pickup_min_duration_label, min, Integer.valueOf(min));
            c_2.h(label, "getQuantityString(...)");
        }
        return label;
    }
}
