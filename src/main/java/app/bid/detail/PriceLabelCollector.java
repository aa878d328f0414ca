/*
 * Builds a price label from a UI state whose success data is a Pair with a Number as its first
 * element. The number, taken as a double, is formatted to two decimals and passed to a_2.w after
 * the pound_symbol string from the view model's context. Any other state gives null. invoke runs
 * invokeSuspend on a fresh copy from create and returns the label.
 */
package app.bid.detail;

import android.content.Context;

import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.ui.booking.bid.detail.JobBidBookingDetailViewModel;

import app.di.SuccessState;
import app.di.UiState;
import checks.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.Pair;
import core.Unit;
import coroutine.impl.CoroutineLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import text.StringFormats;

public final class PriceLabelCollector extends CoroutineLambda implements Function2 {
    public Object value;
    public final JobBidBookingDetailViewModel viewModel;

    public PriceLabelCollector(JobBidBookingDetailViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PriceLabelCollector priceLabelCollector = new PriceLabelCollector(viewModel, continuation);
        priceLabelCollector.value = value;
        return priceLabelCollector;
    }

    @Override
    public final Object invoke(Object uiState, Object continuation) {
        return ((PriceLabelCollector) create((UiState) uiState, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(result);
        UiState uiState = (UiState) this.value;
        String label;
        if (uiState instanceof SuccessState) {
            Context context = viewModel.context;
            // The first element only has to be a Number, so an Integer 12 works like a Double. A
            // non-Number throws ClassCastException, and the second element is never read. Under
            // %.2f, 12.5 becomes 12.50 and 3.456 rounds to 3.46.
            double doubleValue = ((Number) ((Pair) ((SuccessState) uiState).data).getFirst()).doubleValue();
            // Pound symbol followed by the price with two decimals
            label = android.support.v4.media.a_2.w(context.getString(R.string.pound_symbol),
                    StringFormats.format(new Object[]{new Double(doubleValue)}, 1, "%.2f", "format(this, *args)"));
        } else {
            label = null;
        }
        return label;
    }
}
