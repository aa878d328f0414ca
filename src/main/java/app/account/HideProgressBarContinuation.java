/*
 * Runs as a coroutine body that takes a UserAuthState and hides the account menu's progress bar.
 * invoke builds a fresh instance bound to the same fragment through create. It then runs
 * invokeSuspend at once with Unit; that method never suspends, so the whole call finishes
 * synchronously and returns Unit.
 */
package app.account;

import android.view.View;

import app.auth2.UserAuthState;

import com.caltelin.driver.ui.account.AccountMenuFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutine.impl.SuspendLambda;
import kotlin.jvm.functions.Function2;

import runtime.Checks;

public final class HideProgressBarContinuation extends SuspendLambda implements Function2 {
    public final AccountMenuFragment fragment;

    public HideProgressBarContinuation(AccountMenuFragment accountMenuFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = accountMenuFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HideProgressBarContinuation(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UserAuthState authState2 = (UserAuthState) obj;
        // create ignores the auth state it is given, so the value only has to pass the cast above;
        // an argument of any other type throws ClassCastException.
        HideProgressBarContinuation hideProgressBarContinuation = (HideProgressBarContinuation) create(authState2, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        hideProgressBarContinuation.invokeSuspend(unit);
        // The result of invokeSuspend is discarded, so callers always get Unit.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(obj);
        View pBarAccountMenu = this.fragment.getBinding().pBarAccountMenu;
        Checks.checkNotNullExpressionValue(pBarAccountMenu, "pBarAccountMenu");
        // Visibility is only set when the bar is not already gone.
        if (pBarAccountMenu.getVisibility() != View.GONE) {
            pBarAccountMenu.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
