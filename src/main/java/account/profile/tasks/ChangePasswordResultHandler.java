/*
 * Reacts to one UiState per invocation for a ChangePasswordFragment. invoke copies the state into
 * a new instance through create and runs invokeSuspend, which branches on the state's class. The
 * success branch works through string resources and popBackStack. The failure branch writes into
 * the fragment's ProfileFormBinding. Any other state changes nothing, and the block returns Unit.
 */
package account.profile.tasks;

import android.view.View;
import app.di.FailureState;
import app.di.SuccessState;
import app.di.UiState;
import app.ui.binding.ProfileFormBinding;
import kotlin.jvm.functions.Function2;
import gd.c_2;
import re.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutine.impl.SuspendLambda;

import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.ui.account.profile.ChangePasswordFragment;
import com.google.android.gms.internal.measurement.n4_2;

/**
 * Handles the change-password state: on success shows a confirmation message
 * and navigates back, on failure shows the error text.
 */
public final class ChangePasswordResultHandler extends SuspendLambda
        implements Function2 {

    public final ChangePasswordFragment fragment;
    public Object input;

    public ChangePasswordResultHandler(ChangePasswordFragment fragment,
                                       Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value,
                                     Continuation<?> completion) {
        ChangePasswordResultHandler result = new ChangePasswordResultHandler(this.fragment, completion);
        result.input = value;
        return result;
    }

    @Override
    public final Object invoke(Object t1, Object t2) {
        return ((ChangePasswordResultHandler) create((UiState) t1, (Continuation) t2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        c_2.l0($result);
        UiState it = (UiState) this.input;
        // A SuccessState does not touch lblPasswordError, so text left there by an earlier
        // FailureState stays as it is.
        if (it instanceof SuccessState) {
            this.fragment.showMessage(this.fragment.getString(R.string.msg_password_updated));
            n4_2.t(this.fragment).popBackStack();
        } else if (it instanceof FailureState) {
            // fragment.binding is cast to ProfileFormBinding each time it is read. The cast throws
            // ClassCastException if the fragment holds a different binding type.
            ProfileFormBinding binding = (ProfileFormBinding) this.fragment.binding;
            // The label is made visible and then given the failure message,
            // which replaces any earlier error text.
            binding.lblPasswordError.setVisibility(View.VISIBLE);
            ProfileFormBinding binding2 = (ProfileFormBinding) this.fragment.binding;
            // This cast relies on the instanceof check that chose this branch.
            binding2.lblPasswordError.setText(((FailureState) it).message);
        }
        return Unit.INSTANCE;
    }
}
