/*
 * Handles the outcome of a bid action on the detail fragment. A success state refreshes the bid
 * view model obtained through bidViewModelLazy and then calls navigateUp on what n4_2.t returns
 * for the fragment. A failure state shows the state's message in a Snackbar made on the binding's
 * root view, and any other state, such as progress, changes nothing. As in the other collectors,
 * invoke runs invokeSuspend on a new copy made by create and always returns Unit.
 */
package app.bid.detail;

import android.view.View;

import com.caltelin.driver.ui.booking.bid.JobPoolBidViewModel;
import com.caltelin.driver.ui.booking.bid.detail.JobBidBookingDetailFragment;
import com.google.android.gms.internal.measurement.n4_2;

import app.di.FailureState;
import app.di.SuccessState;
import app.di.UiState;
import app.ui.binding.JobBidDetailViewBinding;
import checks.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import coroutine.impl.CoroutineLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import snackbar.Snackbar;

public final class BidEventCollector extends CoroutineLambda implements Function2 {
    public Object value;
    public final JobBidBookingDetailFragment fragment;

    public BidEventCollector(JobBidBookingDetailFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        BidEventCollector bidEventCollector = new BidEventCollector(fragment, continuation);
        bidEventCollector.value = value;
        return bidEventCollector;
    }

    @Override
    public final Object invoke(Object uiState, Object continuation) {
        BidEventCollector bidEventCollector = (BidEventCollector) create((UiState) uiState, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        bidEventCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(result);
        UiState uiState = (UiState) this.value;
        JobBidBookingDetailFragment fragment = this.fragment;
        // Only the type of a success state matters here; its data is never read, and the refresh
        // is issued before navigateUp within the same call.
        if (uiState instanceof SuccessState) {
            ((JobPoolBidViewModel) fragment.bidViewModelLazy.getValue()).refresh();
            n4_2.t(fragment).navigateUp();
        } else if (uiState instanceof FailureState) {
            // The binding is null-checked before use, so a failure state delivered while
            // getBinding returns null throws rather than being skipped.
            JobBidDetailViewBinding binding = fragment.getBinding();
            Intrinsics.checkNotNull(binding);
            View root = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            Snackbar.make(root, ((FailureState) uiState).message, -1).show();
        }
        return Unit.INSTANCE;
    }
}
