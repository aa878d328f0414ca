/*
 * Starts three collector coroutines for a web view fragment in the coroutine scope it is given.
 * invoke builds a fresh copy through create, which stores the scope, and then runs invokeSuspend
 * on that copy. invokeSuspend launches a state collector, an event collector and a visibility
 * collector, and hands each the same fragment.
 */
package app.ui.flow;

import com.caltelin.driver.ui.booking.ongoing.Cab9GoWebViewFragment;
import com.google.android.gms.internal.measurement.Helpers;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutine.impl.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ChildJobLauncher extends SuspendLambda implements Function2 {
    /**
     * Set only by create. invokeSuspend casts it to CoroutineScope, so it must hold the scope
     * argument before invokeSuspend runs.
     */
    public Object scope;
    public final Cab9GoWebViewFragment fragment;

    public ChildJobLauncher(Cab9GoWebViewFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ChildJobLauncher childJobLauncher = new ChildJobLauncher(this.fragment, continuation);
        childJobLauncher.scope = obj;
        return childJobLauncher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ChildJobLauncher create = (ChildJobLauncher) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Unit is passed as the resumed result, so throwOnFailure in invokeSuspend has no failure
        // to rethrow.
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Cab9GoWebViewFragment fragment = this.fragment;
        // Nothing in this block suspends. It ends once the three launch calls return, in the order
        // state, event, visibility.
        Helpers.launch$default(coroutineScope, null, 0, new StateCollector(fragment, null), 3);
        Helpers.launch$default(coroutineScope, null, 0, new EventCollector(fragment, null), 3);
        Helpers.launch$default(coroutineScope, null, 0, new VisibilityCollector(fragment, null), 3);
        return Unit.INSTANCE;
    }
}
