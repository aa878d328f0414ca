/*
 * Reacts to UI state events on the home screen by asking the view model to refresh. invoke casts
 * the incoming value to UiState, create stores it on a new instance bound to the same fragment,
 * and invokeSuspend runs the check once without suspending.
 */
package app.home;

import app.di.SuccessState;
import app.di.UiState;
import app.runtime.Checks;

import com.caltelin.driver.ui.home.HomeFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutine.impl.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class HomeEventHandler extends SuspendLambda implements Function2 {
    public final HomeFragment fragment;
    public Object event;

    public HomeEventHandler(final HomeFragment fragment, final Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    public final Continuation create(final Object o, final Continuation continuation) {
        final HomeEventHandler homeEventHandler = new HomeEventHandler(fragment, continuation);
        homeEventHandler.event = o;
        return homeEventHandler;
    }

    public final Object invoke(final Object state, final Object continuation) {
        return ((HomeEventHandler) create((UiState) state, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(o);
        // Only a SuccessState triggers the refresh. Every other state is ignored, and so is null,
        // because instanceof is false for null.
        if (this.event instanceof SuccessState) {
            fragment.getViewModel().refresh();
        }
        return Unit.INSTANCE;
    }
}
