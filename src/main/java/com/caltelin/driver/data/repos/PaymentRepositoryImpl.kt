package com.caltelin.driver.data.repos

import android.app.Application
import app.api.BookingService
import app.api.DriverService
import app.mapping.PaymentCardListMapper
import app.mapping.PaymentListMapper

// Graph placeholder (helper "start"): constructor as the app graph (app/di) calls it; the owning area replaces this file.
class PaymentRepositoryImpl(
    val application: Application,
    val nodeApi: DriverService,
    val cab9Api: BookingService,
    val paymentListMapper: PaymentListMapper,
    val paymentCardListMapper: PaymentCardListMapper,
)
