/*
 * Turns the exception inside an Unauthenticated state into a dialog on the login fragment. A
 * new-device exception gets dialog handler variant 1 and a duplicate-login exception gets variant
 * 2. Any other exception is shown through its message in a message dialog. create keeps the
 * emitted state on a new instance, and invoke runs the body at once and returns Unit.
 */
package app.login;

import app.auth2.UserAuthState;
import app.auth2.Unauthenticated;

import com.caltelin.driver.network.DuplicateLoginException;
import com.caltelin.driver.network.NewDeviceRegisteredException;
import com.caltelin.driver.ui.login.LoginFragment;

/**
 * Turns an Unauthenticated state into the matching dialog. Other UserAuthState values are ignored.
 */
public final class LoginErrorHandler extends coroutine.impl.CoroutineLambda implements kotlin.jvm.functions.Function2 {
    public final LoginFragment fragment;
    public Object authResult;

    public LoginErrorHandler(LoginFragment loginFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = loginFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        LoginErrorHandler loginErrorHandler = new LoginErrorHandler(this.fragment, continuation);
        loginErrorHandler.authResult = obj;
        return loginErrorHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoginErrorHandler loginErrorHandler = (LoginErrorHandler) create((UserAuthState) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = re.j_2.a;
        loginErrorHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = we.a_2.COROUTINE_SUSPENDED;
        gd.c_2.l0(obj);
        UserAuthState authState = (UserAuthState) this.authResult;
        if (authState instanceof Unauthenticated) {
            Unauthenticated unauthenticated = (Unauthenticated) authState;
            LoginFragment loginFragment = this.fragment;
            loginFragment.getClass();
            Throwable error = unauthenticated.exception;
            // The type checks come first, so these two exceptions never reach the message dialog,
            // even when they carry a message.
            if (error instanceof NewDeviceRegisteredException) {
                loginFragment.showDialog(new LoginFragmentDialogHandler(loginFragment, 1));
            } else if (error instanceof DuplicateLoginException) {
                loginFragment.showDialog(new LoginFragmentDialogHandler(loginFragment, 2));
            } else {
                String message;
                // getMessage is tried first. getLocalizedMessage is used only when the exception
                // is null or its message is null. With a null exception both are null.
                if (error == null || (message = error.getMessage()) == null) {
                    Throwable fallback = unauthenticated.exception;
                    message = fallback != null ? fallback.getLocalizedMessage() : null;
                }
                // A null or empty message opens no dialog, so such a failure shows nothing to the
                // user.
                if (message != null && message.length() != 0) {
                    loginFragment.showDialog(new LoginMessageDialog(message));
                }
            }
        }
        return re.j_2.a;
    }
}
