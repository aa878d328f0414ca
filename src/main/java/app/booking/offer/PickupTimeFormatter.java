/*
 * Formats the booked pickup time of a BookingOfferPayload as hours and minutes. invoke creates a
 * new instance through create, which stores the payload, and runs invokeSuspend on it. The view
 * model supplies the time zone from its settings, so the same instant shows a different clock time
 * when that zone changes.
 */
package app.booking.offer;

import com.caltelin.driver.data.models.BookingOfferPayload;
import com.caltelin.driver.ui.booking.offers.BookingOfferViewModel;

import kotlin.coroutines.Continuation;
import core.Unit;
import coroutine.impl.CoroutineLambda;
import app.binding.BindingAdapters;
import kotlin.jvm.functions.Function2;
import support.Intrinsics;
import org.threeten.bp.Instant;

public final class PickupTimeFormatter extends CoroutineLambda implements Function2 {
    public BookingOfferPayload payload;
    public final BookingOfferViewModel viewModel;

    public PickupTimeFormatter(BookingOfferViewModel bookingOfferViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = bookingOfferViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        PickupTimeFormatter pickupTimeFormatter = new PickupTimeFormatter(this.viewModel, completion);
        pickupTimeFormatter.payload = (BookingOfferPayload) value;
        return pickupTimeFormatter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        return ((PickupTimeFormatter) create((BookingOfferPayload) obj, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Intrinsics.throwOnFailure(result);
        BookingOfferPayload payload = this.payload;
        if (this.payload != null) {
            Instant pickupTimeUTC = payload.bookedDateTimeUTC;
            // A null payload or a null bookedDateTimeUTC yields null.
            if (pickupTimeUTC != null) {
                // The instant is passed with the settings time zone and the 24-hour pattern HH:mm,
                // so an afternoon time reads like 14:05.
                return BindingAdapters.formatDateTime(this.viewModel.settings.getTimeZone(), pickupTimeUTC, "HH:mm");
            }
        }
        return null;
    }
}
