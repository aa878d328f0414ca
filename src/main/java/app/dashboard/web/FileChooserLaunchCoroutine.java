/*
 * Coroutine body that, when run, passes its stored scope, a new DashboardCoroutine for the same
 * fragment and the fixed arguments null, 0 and 3 to n4_2.B, then finishes with Unit. create copies
 * the fragment into a fresh instance bound to the given scope, and invoke runs that instance at
 * once.
 */
package app.dashboard.web;

import com.caltelin.driver.ui.dashboard.NewDashboardWebViewFragment;
import com.google.android.gms.internal.measurement.n4_2;

import kotlin.coroutines.Continuation;

import functions.TwoArgFunction;

import coroutine.impl.CoroutineLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class FileChooserLaunchCoroutine
extends CoroutineLambda
implements TwoArgFunction {
    public final NewDashboardWebViewFragment fragment;
    public Object scope;

    public FileChooserLaunchCoroutine(NewDashboardWebViewFragment newDashboardWebViewFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = newDashboardWebViewFragment;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        FileChooserLaunchCoroutine fileChooserLaunchCoroutine = new FileChooserLaunchCoroutine(this.fragment, continuation);
        fileChooserLaunchCoroutine.scope = object;
        return fileChooserLaunchCoroutine;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // A new instance is made per call so the scope is set on that copy; whatever invokeSuspend
        // returns is ignored and Unit is returned.
        FileChooserLaunchCoroutine coroutine = (FileChooserLaunchCoroutine) this.create((CoroutineScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        n4_2.B((CoroutineScope) this.scope, null, 0, new DashboardCoroutine(this.fragment, null), 3);
        return Unit.INSTANCE;
    }
}
