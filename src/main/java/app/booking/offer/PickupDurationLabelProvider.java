/*
 * Builds the pickup duration text for a booking offer from BookingOfferPayload.estimatedDuration.
 * As with the other providers, invoke creates a new instance holding the payload and runs
 * invokeSuspend on it. The result is never null: it is either the label_drop text or a plural
 * string chosen by the number of minutes.
 */
package app.booking.offer;

import android.content.Context;

import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.data.models.BookingOfferPayload;
import com.caltelin.driver.ui.booking.offers.BookingOfferViewModel;

import kotlin.coroutines.Continuation;
import core.Unit;
import coroutine.impl.CoroutineLambda;
import kotlin.jvm.functions.Function2;
import support.Intrinsics;

public final class PickupDurationLabelProvider extends CoroutineLambda implements Function2 {
    public BookingOfferPayload payload;
    public final BookingOfferViewModel viewModel;

    public PickupDurationLabelProvider(BookingOfferViewModel bookingOfferViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = bookingOfferViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        PickupDurationLabelProvider pickupDurationLabelProvider = new PickupDurationLabelProvider(this.viewModel, completion);
        pickupDurationLabelProvider.payload = (BookingOfferPayload) value;
        return pickupDurationLabelProvider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        return ((PickupDurationLabelProvider) create((BookingOfferPayload) obj, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Intrinsics.throwOnFailure(result);
        BookingOfferPayload payload = this.payload;
        Integer num = null;
        if (payload != null) {
            num = payload.estimatedDuration;
        }
        // A null payload, a null duration or a duration at or below zero all fall back to
        // label_drop; for example, 0 and -2 both give label_drop.
        if (num == null || payload.estimatedDuration.intValue() <= 0) {
            String string = this.viewModel.context.getString(R.string.label_drop);
            // Fails at once if getString returns null, since callers receive this as a non-null
            // string.
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        }
        Context context = this.viewModel.context;
        int minutes = payload.estimatedDuration;
        if (minutes == 0) {
            String string = context.getString(R.string.zero_min_pickup_duration_label);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        } else {
            // The minute count both selects the plural quantity and fills the placeholder; for
            // example, 7 selects the form for 7 and inserts 7.
            String quantityString = context.getResources()
                    .getQuantityString(R.plurals.pl_pickup_min_duration_label, minutes, new Integer(minutes));
            Intrinsics.checkNotNullExpressionValue(quantityString, "getQuantityString(...)");
            return quantityString;
        }
    }
}
