package com.caltelin.driver.ui.home;

import androidx.lifecycle.ViewModel;

import com.caltelin.driver.data.remote.RemoteConfig;
import com.caltelin.driver.data.repos.UserManager;
import com.caltelin.driver.di.user.UserComponentManager;
import com.caltelin.driver.network.ApiErrorHandler;
import com.caltelin.driver.settings.SessionManager;

// Graph placeholder (helper "start"): constructor as the app graph (app/di) calls it; the owning area replaces this file.
public final class AppConfigViewModel extends ViewModel {
    public final UserComponentManager userComponentManager;
    public final RemoteConfig remoteConfig;
    public final ApiErrorHandler errorHandler;
    public final SessionManager sessionManager;

    public AppConfigViewModel(UserComponentManager userComponentManager, RemoteConfig remoteConfig, ApiErrorHandler errorHandler, SessionManager sessionManager) {
        this.userComponentManager = userComponentManager;
        this.remoteConfig = remoteConfig;
        this.errorHandler = errorHandler;
        this.sessionManager = sessionManager;
    }
}
