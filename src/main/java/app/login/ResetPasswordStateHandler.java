/*
 * Shows a UiState on the reset-password screen. The submit button is disabled only while the state
 * is ProgressState. A SuccessState opens the fragment's dialog handler variant 1, and a
 * FailureState shows its message in a short Snackbar on the root layout. create stores the emitted
 * state on a fresh instance, and invoke runs the body at once.
 */
package app.login;

import com.google.android.material.snackbar.Snackbar;
import app.di.FailureState;
import app.di.ProgressState;
import app.di.SuccessState;
import app.di.UiState;

import com.caltelin.driver.ui.login.ResetPasswordFragment;
import com.caltelin.driver.widgets.ReactiveLayout;

public final class ResetPasswordStateHandler extends coroutine.impl.CoroutineLambda implements kotlin.jvm.functions.Function2 {
    public final ResetPasswordFragment fragment;
    /**
     * The UiState given to create. invokeSuspend reads it once.
     */
    public Object state;

    public ResetPasswordStateHandler(ResetPasswordFragment resetPasswordFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = resetPasswordFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ResetPasswordStateHandler resetPasswordStateHandler = new ResetPasswordStateHandler(this.fragment, continuation);
        resetPasswordStateHandler.state = obj;
        return resetPasswordStateHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetPasswordStateHandler resetPasswordStateHandler = (ResetPasswordStateHandler) create((UiState) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = re.j_2.a;
        resetPasswordStateHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = we.a_2.COROUTINE_SUSPENDED;
        gd.c_2.l0(obj);
        UiState uiState = (UiState) this.state;
        ResetPasswordFragment resetPasswordFragment = this.fragment;
        // Any state that is not progress, success and failure included, enables submit again, so
        // the user can retry after an error.
        resetPasswordFragment.binding().btnSubmit.setEnabled(!(uiState instanceof ProgressState));
        if (uiState instanceof SuccessState) {
            resetPasswordFragment.showDialog(new ResetPasswordDialogHandler(resetPasswordFragment, 1));
        } else if (uiState instanceof FailureState) {
            ReactiveLayout root = resetPasswordFragment.binding().getRoot();
            gd.c_2.h(root, "getRoot(...)");
            // The Snackbar is anchored to the root layout and shows the failure's own message
            // text.
            Snackbar.make(root, ((FailureState) uiState).message, Snackbar.LENGTH_SHORT).show();
        }
        // States other than success and failure only update the button.
        return re.j_2.a;
    }
}
