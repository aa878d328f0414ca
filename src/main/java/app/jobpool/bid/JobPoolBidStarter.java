/*
 * Coroutine body that, given a CoroutineScope, passes three collectors for the same
 * JobPoolBidFragment to n4_2.B in turn: BidFeedCollector, then BidMessageCollector, then
 * JobPoolBidCollector. invoke builds a fresh instance holding the scope through create, runs its
 * body and returns Unit.
 */
package app.jobpool.bid;

import com.caltelin.driver.ui.booking.bid.JobPoolBidFragment;
import com.google.android.gms.internal.measurement.n4_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import coroutine.impl.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class JobPoolBidStarter extends SuspendLambda implements Function2 {
    public Object scope;
    public final JobPoolBidFragment fragment;

    public JobPoolBidStarter(JobPoolBidFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        JobPoolBidStarter starter = new JobPoolBidStarter(this.fragment, continuation);
        starter.scope = value;
        return starter;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // A value that is not a CoroutineScope fails this cast with ClassCastException before any
        // collector is built.
        JobPoolBidStarter starter = (JobPoolBidStarter) this.create((CoroutineScope) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        starter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineScope scope = (CoroutineScope) this.scope;
        // Each collector is built with a null continuation and passed with the same scope and the
        // arguments null, 0 and 3.
        n4_2.B(scope, null, 0, new BidFeedCollector(this.fragment, null), 3);
        n4_2.B(scope, null, 0, new BidMessageCollector(this.fragment, null), 3);
        n4_2.B(scope, null, 0, new JobPoolBidCollector(this.fragment, null), 3);
        return Unit.INSTANCE;
    }
}
