/*
 * Collector that watches a UiState stream for a JobPoolBidListFragment and passes the message of
 * each FailureState to the fragment's showMessage; success and other states do nothing. invoke
 * makes a new instance per state through create and runs invokeSuspend on it.
 */
package app.jobpool.bid;

import app.di.FailureState;
import app.di.UiState;

public final class JobPoolErrorCollector extends coroutine.impl.CoroutineLambda implements kotlin.jvm.functions.Function2 {
    public Object result;
    public final JobPoolBidListFragment owner;

    public JobPoolErrorCollector(JobPoolBidListFragment owner, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        JobPoolErrorCollector collector = new JobPoolErrorCollector(this.owner, continuation);
        collector.result = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object uiState, Object continuation) {
        JobPoolErrorCollector collector = (JobPoolErrorCollector) create((UiState) uiState, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = re.j_2.a;
        collector.invokeSuspend(unit);
        // Unit is returned regardless of which state was handled.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = we.a_2.COROUTINE_SUSPENDED;
        gd.c_2.l0(value);
        UiState bidTabState = (UiState) this.result;
        if (bidTabState instanceof FailureState) {
            String message = ((FailureState) bidTabState).message;
            JobPoolBidListFragment.Companion companion = JobPoolBidListFragment.Companion;
            // The message is forwarded without checks, so handling of empty text is left to
            // showMessage.
            this.owner.showMessage(message);
        }

        return re.j_2.a;
    }
}
