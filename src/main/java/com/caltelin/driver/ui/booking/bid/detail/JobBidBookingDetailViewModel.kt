package com.caltelin.driver.ui.booking.bid.detail

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.caltelin.driver.di.user.UserComponentManager
import com.caltelin.driver.network.ApiErrorHandler
import com.caltelin.driver.settings.SessionManager

// Graph placeholder (helper "start"): constructor as the app graph (app/di) calls it; the owning area replaces this file.
class JobBidBookingDetailViewModel(
    val sessionManager: SessionManager,
    val application: Application,
    val savedStateHandle: SavedStateHandle,
    val userComponentManager: UserComponentManager,
    val errorHandler: ApiErrorHandler,
) : ViewModel()
