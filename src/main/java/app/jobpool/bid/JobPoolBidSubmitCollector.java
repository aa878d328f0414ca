/*
 * Collector for the bid-submit UI state of a JobPoolBidFragment: invoke wraps each incoming state
 * in a new instance via create and runs invokeSuspend on it. SuccessState brings up the
 * submit-success toast, FailureState puts its message in a toast, and every other UiState passes
 * without effect.
 */
package app.jobpool.bid;

import android.content.Context;
import android.widget.Toast;

import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.ui.booking.bid.JobPoolBidFragment;

import app.di.FailureState;
import app.di.SuccessState;
import app.di.UiState;

public final class JobPoolBidSubmitCollector extends coroutine.impl.CoroutineLambda implements kotlin.jvm.functions.Function2 {
    public Object result;
    public final JobPoolBidFragment fragment;

    public JobPoolBidSubmitCollector(JobPoolBidFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        JobPoolBidSubmitCollector collector = new JobPoolBidSubmitCollector(this.fragment, continuation);
        collector.result = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object uiState, Object continuation) {
        JobPoolBidSubmitCollector collector = (JobPoolBidSubmitCollector) create((UiState) uiState, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = re.j_2.a;
        collector.invokeSuspend(unit);
        // Whatever invokeSuspend returns is dropped; the caller always gets Unit.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = we.a_2.COROUTINE_SUSPENDED;
        gd.c_2.l0(value);
        UiState bidSubmitUiState = (UiState) this.result;
        if (bidSubmitUiState instanceof SuccessState) {
            // requireContext throws IllegalStateException if the fragment has been detached, so a
            // late state raises that instead of showing a toast.
            Context context = this.fragment.requireContext();
            gd.c_2.h(context, "requireContext(...)");
            Toast.makeText(context, R.string.msg_bid_submit_success, Toast.LENGTH_SHORT).show();
        } else if (bidSubmitUiState instanceof FailureState) {
            Context context = this.fragment.requireContext();
            gd.c_2.h(context, "requireContext(...)");
            // The message from the state is displayed unchanged for the short duration.
            Toast.makeText(context, ((FailureState) bidSubmitUiState).message, Toast.LENGTH_SHORT).show();
        }

        return re.j_2.a;
    }
}
