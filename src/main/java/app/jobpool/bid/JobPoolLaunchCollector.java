/*
 * Coroutine body run with a CoroutineScope for a JobPoolBidListFragment; it hands three child
 * lambdas, StartBidsCoroutine, BidTabLoader and BidAlertCollector, to that scope, each holding the
 * same fragment and built with a null continuation. invoke creates a fresh copy holding the scope,
 * runs invokeSuspend and returns Unit.
 */
package app.jobpool.bid;

import com.google.android.gms.internal.measurement.n4_2;

public final class JobPoolLaunchCollector extends coroutine.impl.CoroutineLambda implements kotlin.jvm.functions.Function2 {
    public Object result;
    public final JobPoolBidListFragment owner;

    public JobPoolLaunchCollector(JobPoolBidListFragment owner, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        JobPoolLaunchCollector collector = new JobPoolLaunchCollector(this.owner, continuation);
        collector.result = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        JobPoolLaunchCollector collector = (JobPoolLaunchCollector) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = re.j_2.a;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = we.a_2.COROUTINE_SUSPENDED;
        gd.c_2.l0(value);
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.result;
        JobPoolBidListFragment owner = this.owner;
        // launch the three child collectors in this scope
        n4_2.B(scope, null, 0, new StartBidsCoroutine(owner, null), 3);
        // Each call passes the same null, 0 and 3 arguments and differs only in the lambda; the
        // calls are made in the order written, and how the children interleave afterwards is not
        // decided here.
        n4_2.B(scope, null, 0, new BidTabLoader(owner, null), 3);
        n4_2.B(scope, null, 0, new BidAlertCollector(owner, null), 3);
        return re.j_2.a;
    }
}
