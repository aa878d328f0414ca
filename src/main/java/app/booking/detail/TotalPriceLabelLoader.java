/*
 * Builds the price label for a successfully loaded Booking from the pound_symbol string resource
 * and the price formatted to two decimals, and yields null for any other state. The view model
 * supplies the context for the resource; create passes it to each fresh instance, and invoke runs
 * invokeSuspend on that instance.
 */
package app.booking.detail;

import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.data.models.Booking;
import com.caltelin.driver.ui.booking.detail.BookingDetailViewModel;

import app.di.SuccessState;
import app.di.UiState;

public final class TotalPriceLabelLoader extends coroutine.impl.CoroutineLambda implements kotlin.jvm.functions.Function2 {
    public Object result;
    public final BookingDetailViewModel viewModel;

    public TotalPriceLabelLoader(BookingDetailViewModel bookingDetailViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = bookingDetailViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        TotalPriceLabelLoader totalPriceLabelLoader = new TotalPriceLabelLoader(this.viewModel, continuation);
        totalPriceLabelLoader.result = obj;
        return totalPriceLabelLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TotalPriceLabelLoader) create((UiState) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(re.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = this.result;
        Object obj3 = null;
        if (obj2 instanceof SuccessState) {
            double price = ((Booking) ((SuccessState) obj2).data).getPrice();
            // %.2f always gives two decimals in the default locale, so 7.5 becomes 7.50 and
            // 3.14159 becomes 3.14, with a comma separator in some locales; that text and the
            // symbol are then passed to android.support.v4.media.a_2.w.
            obj3 = android.support.v4.media.a_2.w(this.viewModel.context.getString(R.string.pound_symbol), String.format("%.2f", new Double(price)));
        }
        return obj3;
    }
}
