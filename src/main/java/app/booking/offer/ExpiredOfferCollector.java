/*
 * Reacts to a Boolean emitted for the booking offer screen. When the flag is true, it disables the
 * accept and reject buttons and shows the offer-expired text through the activity's error display.
 * When the flag is false, nothing changes. invoke unboxes the flag, builds a fresh instance with
 * create, runs invokeSuspend and always returns Unit.
 */
package app.booking.offer;

import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.ui.booking.offers.BookingOfferActivity;

import gd.c_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutine.impl.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ExpiredOfferCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The unboxed flag copied in by create; invokeSuspend reads nothing else from its input.
     */
    public boolean Z$0;
    public final BookingOfferActivity this$0;

    public ExpiredOfferCollector(BookingOfferActivity $receiver, Continuation $completion) {
        super(2, $completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ExpiredOfferCollector expiredOfferCollector = new ExpiredOfferCollector(this.this$0, continuation);
        expiredOfferCollector.Z$0 = ((Boolean) obj).booleanValue();
        return expiredOfferCollector;
    }

    @Override
    public final Object invoke(Object bool, Object continuation) {
        // Unboxing throws a NullPointerException if a null Boolean is emitted.
        boolean expired = (Boolean) bool;
        ExpiredOfferCollector collector = (ExpiredOfferCollector) create(Boolean.valueOf(expired), (Continuation) continuation);
        collector.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        c_2.l0($result);
        if (this.Z$0) {
            BookingOfferActivity bookingOfferActivity = this.this$0;
            // The buttons are disabled before the message appears, so an expired offer cannot be
            // accepted or rejected from this screen afterwards.
            bookingOfferActivity.getBinding().acceptButton.setEnabled(false);
            bookingOfferActivity.getBinding().rejectButton.setEnabled(false);
            String string = bookingOfferActivity.getString(R.string.msg_offer_expired);
            c_2.h(string, "getString(...)");
            bookingOfferActivity.showError(string);
        }
        return Unit.INSTANCE;
    }
}
