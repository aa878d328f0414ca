/*
 * Runs as a coroutine body inside a CoroutineScope and starts a child coroutine that runs
 * AccountMenuFlowCollector for the fragment, returning without waiting for it. create stores its
 * scope argument in the scope field that invokeSuspend reads. invokeSuspend must therefore run on
 * an instance made by create, as invoke does.
 */
package app.account;

import com.caltelin.driver.ui.account.AccountMenuFragment;
import com.google.android.gms.internal.measurement.CoroutineBuilders;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutine.impl.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import runtime.Checks;

public final class LaunchAccountMenuContinuation extends SuspendLambda implements Function2 {
    /**
     * Null on an instance built by the constructor alone; only create sets it.
     */
    public Object scope;
    public final AccountMenuFragment fragment;

    public LaunchAccountMenuContinuation(AccountMenuFragment accountMenuFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = accountMenuFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LaunchAccountMenuContinuation launchAccountMenuContinuation = new LaunchAccountMenuContinuation(this.fragment, continuation);
        launchAccountMenuContinuation.scope = obj;
        return launchAccountMenuContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LaunchAccountMenuContinuation launchAccountMenuContinuation = (LaunchAccountMenuContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        launchAccountMenuContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(obj);
        // The child's lambda ignores its own scope argument and passes only the fragment and its
        // continuation to the collector.
        CoroutineBuilders.launch((CoroutineScope) this.scope, null, 0, (s, c) -> AccountMenuFlowCollectorKt.AccountMenuFlowCollector(this.fragment, (Continuation) c), 3);
        return Unit.INSTANCE;
    }
}
