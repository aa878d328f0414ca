/*
 * Takes a CoroutineScope and hands six collector lambdas for a BookingOfferActivity to n4_2.B with
 * that scope, covering offer details, timer, status, events, speech listener and state. create
 * stores the scope in a new instance, and invoke runs invokeSuspend on it. invokeSuspend returns
 * Unit right after the six calls.
 */
package app.booking.offer;

import com.caltelin.driver.ui.booking.offers.BookingOfferActivity;
import com.google.android.gms.internal.measurement.n4_2;

import kotlin.coroutines.Continuation;
import core.Unit;
import coroutine.impl.CoroutineLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import support.Intrinsics;

public final class OfferChildLauncher extends CoroutineLambda implements Function2 {
    public CoroutineScope scope;
    public final BookingOfferActivity activity;

    public OfferChildLauncher(BookingOfferActivity bookingOfferActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = bookingOfferActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        OfferChildLauncher offerChildLauncher = new OfferChildLauncher(this.activity, completion);
        offerChildLauncher.scope = (CoroutineScope) value;
        return offerChildLauncher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        return ((OfferChildLauncher) create((CoroutineScope) obj, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Intrinsics.throwOnFailure(result);
        CoroutineScope scope = this.scope;
        // Each collector gets the activity and a null continuation, and every call receives the
        // same scope, so all six share it.
        n4_2.B(scope, null, 0, new OfferDetailsCollector(this.activity, null), 3);
        n4_2.B(scope, null, 0, new OfferTimerCollector(this.activity, null), 3);
        n4_2.B(scope, null, 0, new OfferStatusCollector(this.activity, null), 3);
        n4_2.B(scope, null, 0, new OfferEventsCollector(this.activity, null), 3);
        n4_2.B(scope, null, 0, new SpeechListenerCollector(this.activity, null), 3);
        n4_2.B(scope, null, 0, new OfferStateCollector(this.activity, null), 3);
        return Unit.INSTANCE;
    }
}
