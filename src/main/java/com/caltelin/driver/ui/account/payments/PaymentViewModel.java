package com.caltelin.driver.ui.account.payments;

import androidx.lifecycle.ViewModel;

import com.caltelin.driver.data.remote.RemoteConfig;
import com.caltelin.driver.data.repos.UserManager;
import com.caltelin.driver.di.user.UserComponentManager;
import com.caltelin.driver.network.ApiErrorHandler;
import com.caltelin.driver.settings.SessionManager;

// Graph placeholder (helper "start"): constructor as the app graph (app/di) calls it; the owning area replaces this file.
public final class PaymentViewModel extends ViewModel {
    public final UserComponentManager userComponentManager;
    public final ApiErrorHandler errorHandler;

    public PaymentViewModel(UserComponentManager userComponentManager, ApiErrorHandler errorHandler) {
        this.userComponentManager = userComponentManager;
        this.errorHandler = errorHandler;
    }
}
