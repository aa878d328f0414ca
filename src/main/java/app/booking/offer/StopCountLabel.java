/*
 * Builds the extra-stop label for an offer, or returns null when there is nothing to show. Only a
 * stop count above two produces text, and that text counts the stops beyond the first two as a
 * plural resource string. invoke creates a fresh instance holding the payload and evaluates it at
 * once.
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

public final class StopCountLabel extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final BookingOfferViewModel this$0;

    public StopCountLabel(BookingOfferViewModel $receiver, Continuation $completion) {
        super(2, $completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StopCountLabel stopCountLabel = new StopCountLabel(this.this$0, continuation);
        stopCountLabel.L$0 = obj;
        return stopCountLabel;
    }

    @Override
    public final Object invoke(Object bookingOfferPayload, Object continuation) {
        return ((StopCountLabel) create((BookingOfferPayload) bookingOfferPayload, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        c_2.l0($result);
        BookingOfferPayload payload = (BookingOfferPayload) this.L$0;
        String str = null;
        // A null payload, a null count, or a count of two or less leaves the result null. For
        // example, stops = 2 returns null.
        if ((payload == null ? null : payload.stops) != null && payload.stops.intValue() > 2) {
            // Counts only the stops beyond the first two.
            int count = payload.stops.intValue() - 2;
            if (count == 0) {
                str = this.this$0.context.getString(R.string.zero_stop_count);
                c_2.h(str, "getString(...)");
            } else {
                // Example: stops = 5 gives a count of 3, which selects the plural form and formats
                // it with 3; stops = 3 gives 1 and the singular form.
                str = this.this$0.context.getResources().getQuantityString(R.plurals.pl_stop_count, count, Integer.valueOf(count));
                c_2.h(str, "getQuantityString(...)");
            }
        }
        return str;
    }
}
