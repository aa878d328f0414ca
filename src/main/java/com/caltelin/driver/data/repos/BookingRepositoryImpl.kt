package com.caltelin.driver.data.repos

import app.api.BookingService
import app.api.DriverService
import app.mapping.BookingListMapper
import app.mapping.ExpenseListMapper

// Graph placeholder (helper "start"): constructor as the app graph (app/di) calls it; the owning area replaces this file.
class BookingRepositoryImpl(
    val nodeApi: DriverService,
    val cab9Api: BookingService,
    val bookingListMapper: BookingListMapper,
    val expenseListMapper: ExpenseListMapper,
)
