package app.jobpool.bid;

import com.google.android.gms.internal.measurement.n4_2;

/**
 * Takes the scope argument and, inside it, starts the three collectors of the list fragment.
 */
public final class JobPoolLaunchCollector extends xe.f_2 implements ef.p_2 {
    public Object result;
    public final JobPoolBidListFragment owner;

    public JobPoolLaunchCollector(JobPoolBidListFragment owner, ve.c_2 continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final ve.c_2 create(Object obj, ve.c_2 continuation) {
        JobPoolLaunchCollector collector = new JobPoolLaunchCollector(this.owner, continuation);
        collector.result = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        JobPoolLaunchCollector collector = (JobPoolLaunchCollector) create((pf.x_2) coroutineScope, (ve.c_2) continuation);
        re.j_2 unit = re.j_2.a;
        // invokeSuspend's result is discarded, and Unit is returned.
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        we.a_2 coroutine_suspended = we.a_2.COROUTINE_SUSPENDED;
        gd.c_2.l0(value);
        // This is the scope passed to create, stored in result.
        pf.x_2 scope = (pf.x_2) this.result;
        JobPoolBidListFragment owner = this.owner;
        // launch the three child collectors in this scope
        n4_2.B(scope, null, 0, new StartBidsCoroutine(owner, null), 3);
        n4_2.B(scope, null, 0, new BidTabLoader(owner, null), 3);
        n4_2.B(scope, null, 0, new BidAlertCollector(owner, null), 3);
        return re.j_2.a;
    }
}
