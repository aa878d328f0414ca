/*
 * Builds the commission text for a booking offer. It is a coroutine lambda that takes a
 * BookingOfferPayload and returns either the result of a_2.w on the pound symbol string and the
 * commission formatted to two decimals, or null. invoke makes a new instance through create, which
 * stores the payload, and then runs invokeSuspend on it. Each call therefore works on its own
 * payload while sharing the view model.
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
import text.StringFormat;

public final class CommissionLabelProvider extends CoroutineLambda implements Function2 {
    public BookingOfferPayload payload;
    public final BookingOfferViewModel viewModel;

    public CommissionLabelProvider(BookingOfferViewModel bookingOfferViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = bookingOfferViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        CommissionLabelProvider commissionLabelProvider = new CommissionLabelProvider(this.viewModel, completion);
        commissionLabelProvider.payload = (BookingOfferPayload) value;
        return commissionLabelProvider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        return ((CommissionLabelProvider) create((BookingOfferPayload) obj, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Intrinsics.throwOnFailure(result);
        BookingOfferPayload payload = this.payload;
        // The preference defaults to true, so the label shows unless that setting has been turned
        // off.
        if (this.viewModel.settings.preferences.getBoolean("prefKeyShowBookingOfferCommission", true)) {
            Double d = payload != null ? payload.driverCommission : null;
            // A missing, zero or negative commission yields null. For example, 0.0 gives no label,
            // while 12.5 is passed on as "12.50" under the "%.2f" pattern.
            if (d != null && payload.driverCommission > 0.0d) {
                Context context = this.viewModel.context;
                return android.support.v4.media.a_2.w(context.getString(R.string.pound_symbol),
                        StringFormat.format(new Object[]{new Double(payload.driverCommission)}, 1, "%.2f", "format(this, *args)"));
            }
        }
        return null;
    }
}
