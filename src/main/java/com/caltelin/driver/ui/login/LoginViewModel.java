package com.caltelin.driver.ui.login;

import androidx.lifecycle.ViewModel;

import com.caltelin.driver.data.repos.UserManager;
import com.caltelin.driver.di.user.UserComponentManager;
import com.caltelin.driver.network.ApiErrorHandler;

import javax.inject.Inject;

import androidx.lifecycle.ViewModelKt;

import app.auth2.LoginWithDeviceRegistration;
import app.login.LoginViewModelUserCheck;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.di.EmptyState;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Exposes the user manager's state and events directly and keeps its own login state beside them.
 */
public final class LoginViewModel extends ViewModel {
    public final UserManager userManager;
    public final UserComponentManager userComponentManager;
    public final ApiErrorHandler apiErrorHandler;

    @Inject
    public LoginViewModel(
        final UserManager userManager,
        final UserComponentManager userComponentManager,
        final ApiErrorHandler apiErrorHandler
    ){
        this.userManager = userManager;
        this.userComponentManager = userComponentManager;
        this.apiErrorHandler = apiErrorHandler;

        // These are the same objects userManager holds, so this screen sees the user state every
        // other holder of that manager sees. userEvents is the log-in's loading flag (Boolean), which
        // LoginControlsEnabler follows.
        userState = userManager.userState;
        userEvents = userManager.loading;
    }

    public final StateFlow userState;
    public final StateFlow userEvents;

    /**
     * Login state starts at EmptyState.INSTANCE until something writes to _loginState.
     */
    public final MutableStateFlow _loginState = StateFlowKt.MutableStateFlow(EmptyState.INSTANCE);
    public final StateFlow loginState = FlowKt.asStateFlow(_loginState);

    /** The same login state, under the name the reset-password check writes it by. */
    public final MutableStateFlow deviceCheckState = _loginState;

    /**
     * Signs in with the company code (the tenant), user name and password, checks and registers
     * this device; the outcome arrives as the user manager's user state.
     */
    public final void login(String clientId, String username, String password, boolean skipDeviceCheck) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new LoginWithDeviceRegistration(username, password, userManager, clientId, skipDeviceCheck)
                        .invoke(continuation));
    }

    /** Asks the backend to send a password-reset link for the user name; the result arrives as loginState. */
    public final void forgotPassword(String username) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new LoginViewModelUserCheck(this, username, null));
    }
}
