/*
 * Refreshes the fragment's bid view model when the state is a success whose data is a Pair with
 * true as its second element. The first element is ignored, and every other state does nothing.
 * invoke makes a fresh copy through create holding the state, runs invokeSuspend on that copy and
 * returns Unit whatever invokeSuspend gave back.
 */
package app.bid.detail;

import com.caltelin.driver.ui.booking.bid.JobPoolBidViewModel;
import com.caltelin.driver.ui.booking.bid.detail.JobBidBookingDetailFragment;

import app.di.SuccessState;
import app.di.UiState;
import checks.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlin.Unit;
import coroutine.impl.CoroutineLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class BidAcceptedCollector extends CoroutineLambda implements Function2 {
    public Object value;
    public final JobBidBookingDetailFragment fragment;

    public BidAcceptedCollector(JobBidBookingDetailFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        BidAcceptedCollector bidAcceptedCollector = new BidAcceptedCollector(fragment, continuation);
        bidAcceptedCollector.value = value;
        return bidAcceptedCollector;
    }

    @Override
    public final Object invoke(Object uiState, Object continuation) {
        BidAcceptedCollector bidAcceptedCollector = (BidAcceptedCollector) create((UiState) uiState, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        bidAcceptedCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(result);
        UiState uiState = (UiState) this.value;
        // The second element is unboxed from Boolean, so a null there throws NullPointerException
        // and a non-Boolean throws ClassCastException. False skips the refresh.
        if (uiState instanceof SuccessState && (Boolean) ((Pair) ((SuccessState) uiState).data).getSecond()) {
            ((JobPoolBidViewModel) fragment.bidViewModelLazy.getValue()).refresh();
        }
        return Unit.INSTANCE;
    }
}
