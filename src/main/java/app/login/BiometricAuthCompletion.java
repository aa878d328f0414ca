/*
 * Decides how the login activity goes on after authentication: skip biometrics, offer a one-time
 * biometric setup dialog, or continue at once. create puts the emitted state on a fresh instance
 * in authResult, and invoke runs the body straight away. For an Authenticated state, each branch
 * ends either in proceedLogin or in the setup dialog. Only a launch from a booking-offer
 * notification clears the stored access token and passes true to proceedLogin.
 */
package app.login;

import android.os.BaseBundle;
import android.os.Build;

import app.booking.DriverStatus;
import app.auth2.UserAuthState;
import app.auth2.Authenticated;

import com.caltelin.driver.data.models.LoginConfig;
import com.caltelin.driver.data.models.MobileState;
import com.caltelin.driver.settings.SessionManager;
import com.caltelin.driver.ui.login.LoginActivity;
import com.caltelin.driver.ui.login.LoginViewModel;

/**
 * Runs for each UserAuthState. Only Authenticated starts the post-login steps; every other state falls
 * through to a no-op.
 */
public final class BiometricAuthCompletion extends coroutine.impl.CoroutineLambda implements kotlin.jvm.functions.Function2 {
    public final LoginActivity activity;
    /**
     * Holds the state given to create. invokeSuspend reads it once.
     */
    public Object authResult;

    public BiometricAuthCompletion(LoginActivity loginActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = loginActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each emitted state gets its own instance, so the authResult from one run never carries
        // into the next.
        BiometricAuthCompletion biometricAuthCompletion = new BiometricAuthCompletion(this.activity, continuation);
        biometricAuthCompletion.authResult = obj;
        return biometricAuthCompletion;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BiometricAuthCompletion biometricAuthCompletion = (BiometricAuthCompletion) create((UserAuthState) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = re.j_2.a;
        // The body never suspends, so its return value is ignored and Unit is returned directly.
        biometricAuthCompletion.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = we.a_2.COROUTINE_SUSPENDED;
        gd.c_2.l0(obj);
        UserAuthState authState = (UserAuthState) this.authResult;
        if (authState instanceof Authenticated) {
            LoginConfig loginConfig = ((Authenticated) authState).loginConfig;
            LoginActivity loginActivity = this.activity;
            // skipBiometric bypasses every check below, including the notification token clearing.
            if (loginActivity.skipBiometric) {
                loginActivity.logMessage("onUserAuthenticationComplete: Skip biometric");
                loginActivity.proceedLogin(false);
            } else {
                // The intent may have no extras. A null type then counts as not coming from a
                // notification.
                BaseBundle extras = loginActivity.getIntent().getExtras();
                // A launch from a booking-offer notification skips the tutorial and goes to the
                // token clearing below.
                if (!gd.c_2.b(extras != null ? extras.getString("type") : null, "NEW_BOOKING_OFFER")) {
                    MobileState mobileState = loginActivity.getViewModel().userComponentManager.getUserComponent().mobileState;
                    // A null mobile state counts as offline. Drivers who are not offline skip the
                    // tutorial.
                    if (mobileState == null || mobileState.status == DriverStatus.OFFLINE) {
                        // Offer the biometric setup only once
                        if (!loginActivity.getAppSettings().preferences.getBoolean("prefKeyIsBiometricTutorialDone", false)) {
                            // The flag is written before the hardware check, so a device without
                            // usable biometrics is also never offered the setup again.
                            loginActivity.getAppSettings().preferences.edit().putBoolean("prefKeyIsBiometricTutorialDone", true).apply();
                            // On API 29 and above, face and iris sensors count as well as
                            // fingerprint. Below 29, only fingerprint is checked.
                            boolean hasBiometricHardware = Build.VERSION.SDK_INT >= 29 ? loginActivity.getPackageManager().hasSystemFeature("android.hardware.fingerprint") || loginActivity.getPackageManager().hasSystemFeature("android.hardware.biometrics.face") || loginActivity.getPackageManager().hasSystemFeature("android.hardware.biometrics.iris") : loginActivity.getPackageManager().hasSystemFeature("android.hardware.fingerprint");
                            // Only a zero result from canAuthenticate(255), together with the
                            // hardware, opens the setup dialog.
                            if (hasBiometricHardware && loginActivity.activityComponent().biometricManager.canAuthenticate(255) == 0) {
                                loginActivity.biometricPending = true;
                                loginActivity.showDialog(new LoginActivityDialogHandler(loginActivity, 2));
                                // The dialog's answer goes on with the login.
                                return re.j_2.a;
                            }
                            loginActivity.logMessage("onUserAuthenticationComplete: No biometric available");
                            loginActivity.proceedLogin(false);
                            return re.j_2.a;
                        }
                        // The tutorial was already done, so the login goes on without the dialog.
                        loginActivity.proceedLogin(false);
                        return re.j_2.a;
                    }
                }
                // Reached for notification launches and for drivers who are not offline: no
                // biometric offer, the login goes straight on.
                BaseBundle extras2 = loginActivity.getIntent().getExtras();
                // The type is read again because two paths reach this point: a notification launch
                // and a driver who is not offline.
                boolean fromNotification = gd.c_2.b(extras2 != null ? extras2.getString("type") : null, "NEW_BOOKING_OFFER");
                if (fromNotification) {
                    SessionManager sessionManager = loginActivity.sessionManager;
                    if (sessionManager == null) {
                        // With no session manager, this path ends in an exception instead of
                        // clearing the token.
                        gd.c_2.n0("sessionManager");
                        throw null;
                    }
                    // The stored access token is dropped before the notification login continues.
                    // This is the only case that passes true to proceedLogin.
                    sessionManager.clearAccessToken();
                }
                loginActivity.logMessage("onUserAuthenticationComplete: Notification login");
                loginActivity.proceedLogin(fromNotification);
            }
        }
        // States other than Authenticated reach this point directly and leave the activity
        // untouched.
        return re.j_2.a;
    }
}
