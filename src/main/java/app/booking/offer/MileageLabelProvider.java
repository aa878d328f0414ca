/*
 * Builds the distance label for a booking offer. It is a coroutine lambda that takes a
 * BookingOfferPayload and returns the temp_mile string filled with the estimated distance, or
 * null. As in the other label providers, invoke creates a new instance through create, which holds
 * the payload, and runs invokeSuspend on it.
 */
package app.booking.offer;

import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.data.models.BookingOfferPayload;
import com.caltelin.driver.ui.booking.offers.BookingOfferViewModel;

import kotlin.coroutines.Continuation;
import core.Unit;
import coroutine.impl.CoroutineLambda;
import kotlin.jvm.functions.Function2;
import support.Intrinsics;

public final class MileageLabelProvider extends CoroutineLambda implements Function2 {
    public BookingOfferPayload payload;
    public final BookingOfferViewModel viewModel;

    public MileageLabelProvider(BookingOfferViewModel bookingOfferViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = bookingOfferViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        MileageLabelProvider mileageLabelProvider = new MileageLabelProvider(this.viewModel, completion);
        mileageLabelProvider.payload = (BookingOfferPayload) value;
        return mileageLabelProvider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        return ((MileageLabelProvider) create((BookingOfferPayload) obj, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Double d;
        Intrinsics.throwOnFailure(result);
        BookingOfferPayload payload = this.payload;
        // A null payload or a missing distance goes straight to the null result.
        if ((payload != null ? payload.estimatedDistance : null) != null) {
            Float f = payload.estimatedDistance;
            if (f != null) {
                // The Float is widened to Double only for the positivity test; the string resource
                // still receives the original Float.
                d = new Double((double) f.floatValue());
            } else {
                d = null;
            }
            // A zero or negative distance gives null. For example, 0.0 gives no label, while 3.5
            // fills temp_mile with 3.5.
            if (d > 0.0d) {
                return this.viewModel.context.getString(R.string.temp_mile, payload.estimatedDistance);
            }
        }
        return null;
    }
}
