/*
 * Shows or hides the login footer group and the biometric login button from a Boolean flow value.
 * When the value is true, both views are gone. When it is false, the footer is visible, and the
 * biometric button is visible only if the fragment's biometric host exists and reports biometrics
 * as available. create stores the value on a fresh instance, and invoke runs the body immediately
 * and returns Unit.
 */
package app.login;

import android.view.View;

import app.biometric.BiometricHost;

import com.caltelin.driver.ui.login.LoginActivity;
import com.caltelin.driver.ui.login.LoginFragment;

public final class LoginFooterVisibility extends coroutine.impl.CoroutineLambda implements kotlin.jvm.functions.Function2 {
    public final LoginFragment fragment;
    /**
     * When true, the footer and the biometric button are hidden. The value is set from the emitted
     * Boolean in create.
     */
    public boolean biometricEnabled;

    public LoginFooterVisibility(LoginFragment loginFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = loginFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        LoginFooterVisibility loginFooterVisibility = new LoginFooterVisibility(this.fragment, continuation);
        loginFooterVisibility.biometricEnabled = ((Boolean) obj).booleanValue();
        return loginFooterVisibility;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        LoginFooterVisibility loginFooterVisibility = (LoginFooterVisibility) create(Boolean.valueOf(booleanValue), continuation);
        kotlin.Unit unit = re.j_2.a;
        loginFooterVisibility.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = we.a_2.COROUTINE_SUSPENDED;
        gd.c_2.l0(obj);
        boolean enabled = this.biometricEnabled;
        LoginFragment loginFragment = this.fragment;
        boolean hide = enabled;
        View viewGrpLoginFooter = loginFragment.binding().grpLoginFooter;
        gd.c_2.h(viewGrpLoginFooter, "grpLoginFooter");
        if (hide) {
            // Visibility is only written when it differs
            // from the current value.
            if (viewGrpLoginFooter.getVisibility() != View.GONE) {
                viewGrpLoginFooter.setVisibility(View.GONE);
            }
        } else {
            if (viewGrpLoginFooter.getVisibility() != View.VISIBLE) {
                viewGrpLoginFooter.setVisibility(View.VISIBLE);
            }
        }
        // The biometric button follows the same flag, so whenever the footer is hidden the button
        // is hidden too.
        if (hide) {
            View btnBiometricLogin = loginFragment.binding().btnBiometricLogin;
            gd.c_2.h(btnBiometricLogin, "btnBiometricLogin");
            if (btnBiometricLogin.getVisibility() != View.GONE) {
                btnBiometricLogin.setVisibility(View.GONE);
            }
        } else {
            View btnBiometricLogin2 = loginFragment.binding().btnBiometricLogin;
            gd.c_2.h(btnBiometricLogin2, "btnBiometricLogin");
            BiometricHost biometricHost = loginFragment.biometricHost;
            // Example: a null biometricHost gives false, and so does a host whose
            // isBiometricAvailable returns false. The button is then gone even though the footer
            // shows. The host is cast to LoginActivity, so a host of any other type fails here.
            boolean biometricAvailable = (biometricHost == null || !((LoginActivity) biometricHost).isBiometricAvailable()) ? false : true;
            if (biometricAvailable) {
                if (btnBiometricLogin2.getVisibility() != View.VISIBLE) {
                    btnBiometricLogin2.setVisibility(View.VISIBLE);
                }
            } else if (btnBiometricLogin2.getVisibility() != View.GONE) {
                btnBiometricLogin2.setVisibility(View.GONE);
            }
        }
        return re.j_2.a;
    }
}
