package com.caltelin.driver.ui.booking.offers

import androidx.lifecycle.ViewModel
import com.caltelin.driver.base.Cab9DriverApp
import com.caltelin.driver.di.user.UserComponentManager
import com.caltelin.driver.network.ApiErrorHandler
import com.caltelin.driver.settings.SessionManager

// Graph placeholder (helper "start"): constructor as the app graph (app/di) calls it; the owning area replaces this file.
class BookingOfferViewModel(
    val app: Cab9DriverApp,
    val userComponentManager: UserComponentManager,
    val sessionManager: SessionManager,
    val errorHandler: ApiErrorHandler,
) : ViewModel()
