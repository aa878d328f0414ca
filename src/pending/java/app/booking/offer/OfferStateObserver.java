/*
 * Reacts to OfferState values for a BookingOfferActivity. create stores the new state in a new
 * instance, and invoke runs invokeSuspend on it. invokeSuspend branches on the state's ordinal and
 * calls the activity's view model.
 */
package app.booking.offer;

import com.caltelin.driver.ui.booking.offers.BookingOfferActivity;
import com.caltelin.driver.ui.booking.offers.BookingOfferViewModel;
import com.google.android.gms.internal.measurement.n4_2;

import kotlin.coroutines.Continuation;
import core.Unit;
import coroutine.impl.CoroutineLambda;
import kotlin.jvm.functions.Function2;
import app.speech.OfferState;
import support.Intrinsics;

public final class OfferStateObserver extends CoroutineLambda implements Function2 {
    public OfferState state;
    public final BookingOfferActivity activity;

    public OfferStateObserver(BookingOfferActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        OfferStateObserver offerStateObserver = new OfferStateObserver(this.activity, completion);
        offerStateObserver.state = (OfferState) value;
        return offerStateObserver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        return ((OfferStateObserver) create((OfferState) obj, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Intrinsics.throwOnFailure(result);
        // Branching is by ordinal, so reordering the OfferState constants changes which action
        // runs. Ordinals other than 0 and 1 do nothing.
        int ordinal = state.ordinal();
        if (ordinal == 0) {
            BookingOfferViewModel viewModel = this.activity.getViewModel();
            // The timer and listening are stopped first. Then an OfferAcceptTask for the same view
            // model is passed to n4_2.B together with n4_2.w(viewModel).
            viewModel.stopTimer();
            viewModel.stopListening();
            n4_2.B(n4_2.w(viewModel), null, 0, new OfferAcceptTask(viewModel, null), 3);
        } else if (ordinal == 1) {
            // Ordinal 1 rejects the offer, passing null to reject.
            this.activity.getViewModel().reject(null);
        }
        return Unit.INSTANCE;
    }
}
