/*
 * Receives a CoroutineScope in create and, when run, passes three collectors for this fragment to
 * the same helper call with that scope: layout first, then model, then state. Each collector is
 * built with a null continuation. invoke runs the body at once and returns Unit, without waiting
 * on anything the collectors do.
 */
package app.login;

import com.caltelin.driver.ui.login.LoginFragment;
import com.google.android.gms.internal.measurement.n4_2;

public final class LoginFragmentLauncher extends coroutine.impl.CoroutineLambda implements kotlin.jvm.functions.Function2 {
    public final LoginFragment fragment;
    /**
     * The CoroutineScope given to create. All three calls below use it.
     */
    public Object scope;

    public LoginFragmentLauncher(LoginFragment loginFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = loginFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        LoginFragmentLauncher loginFragmentLauncher = new LoginFragmentLauncher(this.fragment, continuation);
        loginFragmentLauncher.scope = obj;
        return loginFragmentLauncher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoginFragmentLauncher loginFragmentLauncher = (LoginFragmentLauncher) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = re.j_2.a;
        loginFragmentLauncher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = we.a_2.COROUTINE_SUSPENDED;
        gd.c_2.l0(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        // The three calls differ only in the collector, so adding another one means one more call
        // in the same form with this scope.
        n4_2.B(coroutineScope, null, 0, new LoginFragmentLayoutCollector(this.fragment, null), 3);
        n4_2.B(coroutineScope, null, 0, new LoginFragmentModelCollector(this.fragment, null), 3);
        n4_2.B(coroutineScope, null, 0, new LoginFragmentStateCollector(this.fragment, null), 3);
        return re.j_2.a;
    }
}
