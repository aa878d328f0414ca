/*
 * Turns a UiState into destination label text, reading strings through the view model's context. A
 * non-success state gives the not-available string, a booking with asDirected set gives the
 * as-directed label, and any other booking uses the address of its last stop, but only when it has
 * at least two stops. A null address on that last stop yields an empty string rather than null.
 */
package app.booking.detail;

import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.data.models.Booking;
import com.caltelin.driver.ui.booking.detail.BookingDetailViewModel;

import app.di.SuccessState;
import app.di.UiState;

import java.util.Collection;

public final class DestinationLabelFunction extends coroutine.impl.CoroutineLambda implements kotlin.jvm.functions.Function2 {
    public Object value;
    public final BookingDetailViewModel model;

    public DestinationLabelFunction(BookingDetailViewModel bookingDetailViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.model = bookingDetailViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        DestinationLabelFunction destinationLabelFunction = new DestinationLabelFunction(this.model, continuation);
        destinationLabelFunction.value = obj;
        return destinationLabelFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DestinationLabelFunction) create((UiState) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(re.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UiState uiState = (UiState) this.value;
        if (!(uiState instanceof SuccessState)) {
            return this.model.context.getString(R.string.not_available);
        }
        // asDirected is tested before the stops, so such a booking shows its label even when it
        // has a full stop list.
        if (gd.c_2.b(((Booking) ((SuccessState) uiState).data).asDirected, Boolean.TRUE)) {
            return this.model.context.getString(R.string.label_as_directed);
        }
        Collection list = (Collection) ((Booking) ((SuccessState) uiState).data).stops;
        // A single stop is treated like none: stops of size 1 give not-available, while size 3
        // gives the address of the third stop.
        if (list == null || list.isEmpty() || ((Booking) ((SuccessState) uiState).data).stops.size() < 2) {
            return this.model.context.getString(R.string.not_available);
        }
        String address = ((Booking.Stop) kotlin.collections.CollectionsKt.last(((Booking) ((SuccessState) uiState).data).stops)).address;
        // Returning "" rather than null means a successful booking always yields a string.
        return address == null ? "" : address;
    }
}
