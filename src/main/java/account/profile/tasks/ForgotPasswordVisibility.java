/*
 * Sets the forgot-password button's visibility from one Boolean per invocation. create unboxes the
 * argument into showing on a new instance. invokeSuspend then reads btnResetPassword from the
 * fragment's ProfileFormBinding, applies the matching visibility and returns Unit.
 */
package account.profile.tasks;

import android.view.View;

import com.caltelin.driver.ui.account.profile.ChangePasswordFragment;
import app.ui.binding.ProfileFormBinding;
import kotlin.jvm.functions.Function2;
import gd.c_2;
import re.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutine.impl.SuspendLambda;

/**
 * Hides the forgot-password button while the flag is set and shows it
 * otherwise.
 */
public final class ForgotPasswordVisibility extends SuspendLambda
        implements Function2 {

    public final ChangePasswordFragment fragment;
    public boolean showing;

    public ForgotPasswordVisibility(ChangePasswordFragment fragment,
                                     Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value,
                                     Continuation<?> completion) {
        ForgotPasswordVisibility result = new ForgotPasswordVisibility(this.fragment, completion);
        // Unboxing throws NullPointerException for a null argument and ClassCastException for a
        // value that is not a Boolean.
        result.showing = ((Boolean) value).booleanValue();
        return result;
    }

    @Override
    public final Object invoke(Object t1, Object t2) {
        return ((ForgotPasswordVisibility) create((Boolean) t1, (Continuation) t2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        c_2.l0($result);
        ProfileFormBinding binding = (ProfileFormBinding) this.fragment.binding;
        View view = binding.btnResetPassword;
        // 8 is View.GONE and 0 is View.VISIBLE. For example, showing = true yields
        // setVisibility(8), which removes the button from the layout, and false makes it visible.
        view.setVisibility(this.showing ? 8 : 0);
        return Unit.INSTANCE;
    }
}
