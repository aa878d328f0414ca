/*
 * Wraps the view model's accept call as a two-argument coroutine body that a binding can launch.
 * create builds a fresh job around the same view model for each continuation, and invoke runs it
 * at once with Unit as input.
 */
package app.booking.offer;

import com.caltelin.driver.ui.booking.offers.BookingOfferViewModel;

import coroutine.impl.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The accept job the offer binding launches: the view model accepts the offer (backend call). */
public final class OfferActionCoroutine extends SuspendLambda implements Function2 {
    public final BookingOfferViewModel viewModel;

    public OfferActionCoroutine(BookingOfferViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OfferActionCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OfferActionCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in as the input is rethrown before accepting. accept is called
        // directly, with no suspension point, so no label state is kept.
        ResultKt.throwOnFailure(obj);
        this.viewModel.accept();
        return Unit.INSTANCE;
    }
}
