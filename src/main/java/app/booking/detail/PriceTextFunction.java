/*
 * Builds the price text from a UiState using the view model's context. A non-success state gives
 * the not-available string; a SuccessState passes the pound-symbol string and the price, formatted
 * to two decimals, to a helper that builds the result.
 */
package app.booking.detail;

import android.content.Context;

import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.data.models.Booking;
import com.caltelin.driver.ui.booking.detail.BookingDetailViewModel;

import app.di.SuccessState;
import app.di.UiState;

public final class PriceTextFunction extends coroutine.impl.CoroutineLambda implements kotlin.jvm.functions.Function2 {
    public Object value;
    public final BookingDetailViewModel model;

    public PriceTextFunction(BookingDetailViewModel bookingDetailViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.model = bookingDetailViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        PriceTextFunction priceTextFunction = new PriceTextFunction(this.model, continuation);
        priceTextFunction.value = obj;
        return priceTextFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PriceTextFunction) create((UiState) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(re.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UiState uiState = (UiState) this.value;
        if (!(uiState instanceof SuccessState)) {
            return this.model.context.getString(R.string.not_available);
        }
        Context context = this.model.context;
        // A null price is formatted as 0.0, so the number part becomes "0.00"; a price of 7.5
        // becomes "7.50".
        Double d = ((Booking) ((SuccessState) uiState).data).price;
        // String.format without a Locale uses the default locale, so the decimal separator follows
        // the device settings.
        return android.support.v4.media.a_2.w(context.getString(R.string.pound_symbol), String.format("%.2f", new Double(d != null ? d.doubleValue() : 0.0d)));
    }
}
