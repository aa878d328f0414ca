/*
 * Base class for the login activity. It fills the activity's injected fields as soon as a context
 * is available. inject takes AppSettings, SessionManager and a BiometricManager from the app
 * component, then builds the BiometricAuthenticator with the activity itself as its callback. The
 * injected flag turns later calls into no-ops, so the listener registered in the constructor
 * rebuilds nothing if it fires again.
 */
package app.login;

import android.app.Activity;
import android.content.Context;

import app.biometric.BiometricAuthenticator;
import app.biometric.BiometricCallback;
import app.di.ActivityComponent;
import app.di.AppComponent;
import app.di.InjectableActivity;

import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.settings.AppSettings;
import com.caltelin.driver.settings.SessionManager;
import com.caltelin.driver.ui.login.LoginActivity;

public abstract class LoginActivityBase extends InjectableActivity {
    public boolean injected = false;

    public LoginActivityBase() {
        super(R.layout.activity_login);
        addOnContextAvailableListener(context -> inject());
    }

    @Override
    public final void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The cast assumes the subclass is LoginActivity. Any other subclass fails here with
        // ClassCastException.
        LoginActivity loginActivity = (LoginActivity) this;
        ActivityComponent activityComponent = (ActivityComponent) ((LoginActivityComponent) generatedComponent());
        AppComponent appComponent = activityComponent.appComponent;
        loginActivity.appSettings = (AppSettings) appComponent.provideAppSettingsProvider.get();
        loginActivity.sessionManager = (SessionManager) appComponent.provideSessionManagerProvider.get();
        Context context = appComponent.appModule.context;
        gd.c_2.j(context);
        androidx.biometric.BiometricManager biometricManager = (androidx.biometric.BiometricManager) appComponent.provideBiometricManagerProvider.get();
        Activity activity = activityComponent.activity;
        gd.c_2.k(activity, "activity");
        gd.c_2.k(biometricManager, "biometricManager");
        // The activity must implement BiometricCallback, or this cast fails.
        loginActivity.biometricHandler = new BiometricAuthenticator(context, biometricManager, (BiometricCallback) activity);
    }
}
