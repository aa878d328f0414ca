/*
 * Takes a CoroutineScope and passes three new blocks, CollectEvents, CollectActions and
 * CollectUpdates, each bound to the same HomeFragment, to n4_2.B on that scope in that order.
 * invoke builds a fresh copy that holds the scope through create and runs invokeSuspend on it
 * directly, so this work happens inside the invoke call and Unit is returned.
 */
package app.home.shift;

import com.google.android.gms.internal.measurement.n4_2;

import kotlinx.coroutines.CoroutineScope;

public final class ShiftLoadCoroutine extends coroutine.impl.CoroutineLambda implements kotlin.jvm.functions.Function2 {
    public Object scope;
    public final HomeFragment fragment;

    public ShiftLoadCoroutine(HomeFragment homeFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = homeFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object coroutineScope, kotlin.coroutines.Continuation continuation) {
        ShiftLoadCoroutine coroutine = new ShiftLoadCoroutine(fragment, continuation);
        coroutine.scope = coroutineScope;
        return coroutine;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The first argument must be a CoroutineScope, or this cast throws ClassCastException.
        ShiftLoadCoroutine coroutine = (ShiftLoadCoroutine) create((CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = re.j_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = we.a_2.COROUTINE_SUSPENDED;
        gd.c_2.l0(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        HomeFragment homeFragment = fragment;
        n4_2.B(coroutineScope, null, 0, new CollectEvents(homeFragment, null), 3);
        homeFragment = fragment;
        n4_2.B(coroutineScope, null, 0, new CollectActions(homeFragment, null), 3);
        homeFragment = fragment;
        n4_2.B(coroutineScope, null, 0, new CollectUpdates(homeFragment, null), 3);
        return re.j_2.a;
    }
}
