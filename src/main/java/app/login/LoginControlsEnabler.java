/*
 * Applies a loading flag to the login screen. While loading, the login, biometric and register
 * buttons are disabled and the state view shows progress. Otherwise the buttons are enabled and
 * the state view shows the empty state. create copies the Boolean onto a fresh instance, and
 * invoke runs the body at once and returns Unit, since nothing suspends.
 */
package app.login;

import app.di.EmptyState;
import app.di.ProgressState;

import com.caltelin.driver.ui.login.LoginFragment;

public final class LoginControlsEnabler extends coroutine.impl.CoroutineLambda implements kotlin.jvm.functions.Function2 {
    public final LoginFragment fragment;
    /**
     * Copied from the emitted Boolean in create.
     */
    public boolean loading;

    public LoginControlsEnabler(LoginFragment loginFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = loginFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        LoginControlsEnabler loginControlsEnabler = new LoginControlsEnabler(this.fragment, continuation);
        loginControlsEnabler.loading = ((Boolean) obj).booleanValue();
        return loginControlsEnabler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        LoginControlsEnabler loginControlsEnabler = (LoginControlsEnabler) create(Boolean.valueOf(booleanValue), continuation);
        kotlin.Unit unit = re.j_2.a;
        loginControlsEnabler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = we.a_2.COROUTINE_SUSPENDED;
        gd.c_2.l0(obj);
        boolean loadingValue = this.loading;
        LoginFragment loginFragment = this.fragment;
        boolean loading = loadingValue;
        // All three buttons follow the same flag, so no second login, biometric login or
        // registration can start while one is running.
        loginFragment.binding().btnLogin.setEnabled(!loading);
        loginFragment.binding().btnBiometricLogin.setEnabled(!loading);
        loginFragment.binding().btnRegister.setEnabled(!loading);
        // Example: true shows ProgressState(true), and false shows EmptyState.INSTANCE.
        loginFragment.binding().uiStateView.setState(loading ? new ProgressState(true) : EmptyState.INSTANCE);
        return re.j_2.a;
    }
}
