package com.caltelin.driver.ui.booking.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.caltelin.driver.base.Cab9DriverApp
import com.caltelin.driver.data.remote.RemoteConfig
import com.caltelin.driver.di.user.UserComponentManager
import com.caltelin.driver.network.ApiErrorHandler
import com.caltelin.driver.settings.SessionManager

// Graph placeholder (helper "start"): constructor as the app graph (app/di) calls it; the owning area replaces this file.
class BookingDetailViewModel(
    val sessionManager: SessionManager,
    val app: Cab9DriverApp,
    val savedStateHandle: SavedStateHandle,
    val errorHandler: ApiErrorHandler,
    val userComponentManager: UserComponentManager,
    val remoteConfig: RemoteConfig,
) : ViewModel()
