/*
 * Computes, as a Boolean, whether the pickup-to-destination route is shown for an offer. The
 * result is true only when both display preferences are on and both the pickup and dropoff
 * summaries are non-empty. These are the same checks as the multi-stop decision, except that the
 * number of stops is not considered. Both preferences are read from the view model for every
 * payload.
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

public final class RouteVisibilityCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final BookingOfferViewModel this$0;

    public RouteVisibilityCheck(BookingOfferViewModel $receiver, Continuation $completion) {
        super(2, $completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RouteVisibilityCheck routeVisibilityCheck = new RouteVisibilityCheck(this.this$0, continuation);
        routeVisibilityCheck.L$0 = obj;
        return routeVisibilityCheck;
    }

    @Override
    public final Object invoke(Object bookingOfferPayload, Object continuation) {
        return ((RouteVisibilityCheck) create((BookingOfferPayload) bookingOfferPayload, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // The result starts as true, and each failed check clears it; no path sets it back to
        // true.
        boolean z = true;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        c_2.l0($result);
        BookingOfferPayload payload = (BookingOfferPayload) this.L$0;
        if (this.this$0.preferences.sharedPreferences.getBoolean("prefKeyShowBookingOfferPickup", true)) {
            String pickup = payload == null ? null : payload.pickupStopSummary;
            // A missing pickup summary and a disabled destination preference both fall to the else
            // branch and give false.
            if (pickup != null && pickup.length() != 0
                    && this.this$0.preferences.sharedPreferences.getBoolean("prefKeyShowBookingOfferDestination", true)) {
                String dropoff = payload == null ? null : payload.dropoffStopSummary;
                // Example: if the pickup is present and the dropoff is "" or null, the result is
                // false; if both are present, it stays true.
                if (dropoff == null || dropoff.length() == 0) {
                    z = false;
                }
            } else {
                z = false;
            }
        } else {
            z = false;
        }
        return Boolean.valueOf(z);
    }
}
