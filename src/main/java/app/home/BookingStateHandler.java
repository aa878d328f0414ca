/*
 * Turns each booking result into activity state. A found booking creates the activity's
 * GoWebController if it has none, and a cleared booking is passed to HomeActivity.resetBooking.
 * invoke binds the result into a new instance through create, then returns whatever invokeSuspend
 * returns. Any other result kind is ignored.
 */
package app.home;

import app.bookingstate.BookingCleared;
import app.bookingstate.BookingFound;
import app.bookingstate.BookingResult;
import app.ui.flow.GoWebController;
import com.caltelin.driver.data.models.Booking;
import com.caltelin.driver.ui.home.HomeActivity;
import core.Unit;
import kotlin.coroutines.Continuation;
import coroutine.impl.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import runtime.RuntimeChecks;

public final class BookingStateHandler extends SuspendLambda implements Function2 {

    public Object state;
    public final HomeActivity activity;

    public BookingStateHandler(final HomeActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object any, Continuation continuation) {
        final BookingStateHandler bookingStateHandler = new BookingStateHandler(this.activity, continuation);
        bookingStateHandler.state = any;
        return bookingStateHandler;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((BookingStateHandler) this.create((BookingResult) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object any) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        RuntimeChecks.throwOnFailure(any);
        any = this.state;
        if (any instanceof BookingFound) {
            final Booking booking = ((BookingFound) any).booking;
            // The controller is created only while the field is null. A later BookingFound, even
            // for a different booking, keeps the existing controller.
            if (this.activity.goWebController == null) {
                String id;
                // A booking without an id still gets a controller, built with an empty string as
                // its id.
                if ((id = booking.id) == null) {
                    id = "";
                }
                this.activity.goWebController = new GoWebController(this.activity, id);
            }
        }
        else if (any instanceof BookingCleared) {
            HomeActivity.resetBooking(this.activity);
        }
        return Unit.INSTANCE;
    }
}
