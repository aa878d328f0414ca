package com.caltelin.driver.ui.account.vehicle

import androidx.lifecycle.ViewModel
import com.caltelin.driver.di.user.UserComponentManager
import com.caltelin.driver.network.ApiErrorHandler

// Graph placeholder (helper "start"): constructor as the app graph (app/di) calls it; the owning area replaces this file.
class VehicleViewModel(
    val userComponentManager: UserComponentManager,
    val errorHandler: ApiErrorHandler,
) : ViewModel()
