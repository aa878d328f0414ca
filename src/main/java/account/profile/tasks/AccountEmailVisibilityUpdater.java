/*
 * Handles each UiState value by switching the fragment's btnUpdateAccountEmail view between GONE
 * and VISIBLE, and for a FailureState it also shows that state's message in a Snackbar on the
 * binding's root view. invoke makes a fresh copy through create, stores the value in input and
 * runs invokeSuspend once. invokeSuspend finishes without suspending and returns Unit.INSTANCE.
 */
package account.profile.tasks;

import android.view.View;

import checks.Checks;
import com.caltelin.driver.ui.account.profile.AccountInfoFragment;
import kotlin.coroutines.Continuation;
import coroutine.impl.CoroutineLambda;
import kotlin.jvm.functions.Function2;
import snackbar.Snackbar;
import app.di.FailureState;
import app.di.ProgressState;
import app.di.UiState;
import suspension.CoroutineSingletons;
import unit.Unit;

public final class AccountEmailVisibilityUpdater extends CoroutineLambda implements Function2 {
    public final AccountInfoFragment fragment;

    public AccountEmailVisibilityUpdater(AccountInfoFragment $fragment, Continuation $completion) {
        super(2, $completion);
        this.fragment = $fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        // Every copy shares the same fragment but holds its own input, so each run sees only the
        // value it was created with.
        AccountEmailVisibilityUpdater lambda = new AccountEmailVisibilityUpdater(this.fragment, $completion);
        lambda.input = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((AccountEmailVisibilityUpdater)this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        Checks.throwOnFailure($result);

        // A null input passes this cast and matches neither instanceof check, so it leaves the
        // button VISIBLE and shows no Snackbar; a value that is not a UiState throws
        // ClassCastException.
        UiState state = (UiState)this.input;
        final View btnUpdateAccountEmail = AccountInfoFragment.getBinding(this.fragment).btnUpdateAccountEmail;
        Checks.checkNotNullExpressionValue(btnUpdateAccountEmail, "btnUpdateAccountEmail");
        int visibility;
        // Hidden (GONE, 8) only while in progress. Every other state, failure included, makes it
        // VISIBLE.
        if (state instanceof ProgressState) {
            // Reading the current visibility first skips the set call when the button already has
            // the wanted state.
            visibility = btnUpdateAccountEmail.getVisibility();
            if (visibility != View.GONE) {
                btnUpdateAccountEmail.setVisibility(View.GONE);
            }
        } else {
            visibility = btnUpdateAccountEmail.getVisibility();
            if (visibility != View.VISIBLE) {
                btnUpdateAccountEmail.setVisibility(View.VISIBLE);
            }
        }

        if (state instanceof FailureState) {
            // This runs after the visibility step, so on failure the button is already VISIBLE
            // when the message appears.
            View root = AccountInfoFragment.getBinding(this.fragment).root;
            Checks.checkNotNullExpressionValue(root, "getRoot(...)");
            Snackbar.make(root, (CharSequence)((FailureState)state).message, -1).show();
        }

        return Unit.INSTANCE;
    }

    public Object input;
}
