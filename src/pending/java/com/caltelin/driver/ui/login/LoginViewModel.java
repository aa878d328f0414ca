package com.caltelin.driver.ui.login;

import androidx.lifecycle.ViewModel;

import com.caltelin.driver.data.repos.UserManager;
import com.caltelin.driver.di.user.UserComponentManager;
import com.caltelin.driver.network.ApiErrorHandler;

import javax.inject.Inject;

import app.di.EmptyState;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import sf.y1_2;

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
        // other holder of that manager sees.
        userState = userManager.userState;
        userEvents = userManager.userEvents;
    }

    public final StateFlow userState;
    public final StateFlow userEvents;

    /**
     * Login state starts at EmptyState.INSTANCE until something writes to _loginState.
     */
    public final MutableStateFlow _loginState = y1_2.a(EmptyState.INSTANCE);
    public final StateFlow loginState = new StateFlow(_loginState);
}
