/*
 * Renders one UiState per invocation onto the fragment's ProfileEditFieldBinding. invoke copies
 * the state into a new instance through create. invokeSuspend then derives one flag from whether
 * the state is a ProgressState. That flag sets the update button's enabled state and visibility
 * and the progress bar's visibility. A Snackbar is added only for a FailureState.
 */
package account.profile.tasks;

import com.google.android.material.snackbar.Snackbar;
import app.di.FailureState;
import app.di.ProgressState;
import app.di.UiState;
import app.ui.binding.ProfileEditFieldBinding;
import kotlin.jvm.functions.Function2;
import gd.c_2;
import re.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutine.impl.SuspendLambda;

import com.caltelin.driver.ui.account.profile.UpdateProfileFragment;

/**
 * Renders the mobile-number update state: progress bar while in progress,
 * the enabled update button otherwise, and a snackbar with the error on
 * failure.
 */
public final class UpdateProfileStateHandler extends SuspendLambda
        implements Function2 {

    public final UpdateProfileFragment fragment;
    public Object input;

    public UpdateProfileStateHandler(UpdateProfileFragment fragment,
                                     Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value,
                                     Continuation<?> completion) {
        UpdateProfileStateHandler result = new UpdateProfileStateHandler(this.fragment, completion);
        result.input = value;
        return result;
    }

    @Override
    public final Object invoke(Object t1, Object t2) {
        return ((UpdateProfileStateHandler) create((UiState) t1, (Continuation) t2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        c_2.l0($result);
        UiState it = (UiState) this.input;
        // loading is true for every state except ProgressState, so the button and the progress bar
        // always end up with opposite visibility.
        boolean loading = !(it instanceof ProgressState);
        ProfileEditFieldBinding binding = (ProfileEditFieldBinding) this.fragment.binding;
        binding.btnUpdateMobileNumber.setEnabled(loading);
        ProfileEditFieldBinding binding2 = (ProfileEditFieldBinding) this.fragment.binding;
        binding2.btnUpdateMobileNumber.setVisibility(loading ? 0 : 8);
        ProfileEditFieldBinding binding3 = (ProfileEditFieldBinding) this.fragment.binding;
        // Trace: a ProgressState gives loading = false, so the button is disabled and GONE (8)
        // while the bar is VISIBLE (0). Any other state reverses all three settings.
        binding3.pBarUpdateMobile.setVisibility(it instanceof ProgressState ? 0 : 8);
        // A FailureState also leaves the button enabled and visible, because it is not a
        // ProgressState. The snackbar is attached to the binding's root view and shows the failure
        // message for Snackbar.LENGTH_SHORT.
        if (it instanceof FailureState) {
            ProfileEditFieldBinding binding4 = (ProfileEditFieldBinding) this.fragment.binding;
            Snackbar.make(binding4.getRoot(), ((FailureState) it).message, Snackbar.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
