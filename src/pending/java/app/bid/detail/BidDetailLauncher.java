/*
 * Coroutine body that, once run with a scope, passes that scope along with a fragment-bound
 * collector to four consecutive calls. Instances are not run directly: invoke asks create for a
 * fresh copy holding the scope, then runs invokeSuspend on that copy.
 */
package app.bid.detail;

import com.caltelin.driver.ui.booking.bid.detail.JobBidBookingDetailFragment;
import com.google.android.gms.internal.measurement.n4_2;

import checks.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import coroutine.impl.CoroutineLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Receives a coroutine scope and passes it to four separate calls, each with a new collector bound
 * to the fragment. Each collector gets a null continuation of its own.
 */
public final class BidDetailLauncher extends CoroutineLambda implements Function2 {
    /**
     * Set only by create; invokeSuspend casts it to CoroutineScope, so it must be filled before
     * the body runs.
     */
    public Object value;
    public final JobBidBookingDetailFragment fragment;

    public BidDetailLauncher(JobBidBookingDetailFragment fragment, Continuation continuation) {
        // Arity 2 matches Function2's two arguments, scope and continuation.
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A new instance per call keeps each scope on its own copy rather than on this one.
        BidDetailLauncher bidDetailLauncher = new BidDetailLauncher(fragment, continuation);
        bidDetailLauncher.value = value;
        return bidDetailLauncher;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The body runs on the copy, and invokeSuspend's return value is dropped in favour of
        // Unit.
        BidDetailLauncher bidDetailLauncher = (BidDetailLauncher) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        bidDetailLauncher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here before any collector is built.
        Intrinsics.throwOnFailure(result);
        // The scope is the value given to create, not anything set at construction.
        CoroutineScope coroutineScope = (CoroutineScope) this.value;
        JobBidBookingDetailFragment fragment = this.fragment;
        // All four calls share the same arguments; only the collector type differs.
        n4_2.B(coroutineScope, null, 0, new BidStatusCollector(fragment, null), 3);
        n4_2.B(coroutineScope, null, 0, new BidEventCollector2(fragment, null), 3);
        n4_2.B(coroutineScope, null, 0, new FragmentStateCollector(fragment, null), 3);
        n4_2.B(coroutineScope, null, 0, new BidStatusCollector2(fragment, null), 3);
        return Unit.INSTANCE;
    }
}
