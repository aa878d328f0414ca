/*
 * Turns one UserAuthState into a password string, read from the preferences held by the view
 * model's userManager store. invoke creates a new instance holding the state and runs
 * invokeSuspend. That result is what the caller receives, not Unit.
 */
package account.profile.tasks;

import app.auth2.UserAuthState;
import app.auth2.Authenticated;
import com.caltelin.driver.ui.account.profile.ProfileViewModel;
import kotlin.jvm.functions.Function2;
import gd.c_2;
import re.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutine.impl.SuspendLambda;

/**
 * Maps an authentication state to the stored password: an empty string when
 * none is saved, null when the state is not authenticated.
 */
public final class PasswordLoader extends SuspendLambda
        implements Function2 {

    public final ProfileViewModel viewModel;
    public Object input;

    public PasswordLoader(ProfileViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        PasswordLoader result = new PasswordLoader(this.viewModel, completion);
        result.input = value;
        return result;
    }

    @Override
    public final Object invoke(Object t1, Object t2) {
        return ((PasswordLoader) create((UserAuthState) t1, (Continuation) t2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        c_2.l0($result);
        UserAuthState it = (UserAuthState) this.input;
        // Any state that is not Authenticated returns null before the preferences are read. A null
        // input also fails the instanceof check and takes this path.
        if (!(it instanceof Authenticated)) {
            return null;
        }
        // The lookup uses a null default so that a missing prefKeyPassword entry reaches the
        // branch below. For example, an Authenticated state with no saved entry gets "" rather
        // than null.
        String password = this.viewModel.userManager.store.pref.getString("prefKeyPassword", null);
        if (password == null) {
            return "";
        }
        return password;
    }
}
