package com.caltelin.driver.data.repos

import app.api.DriverService
import app.mapping.JobPoolBidMapper
import com.google.maps.android.ui.IconGenerator

// Graph placeholder (helper "start"): constructor as the app graph (app/di) calls it; the owning area replaces this file.
class JobPoolBidRepositoryImpl(
    val nodeApi: DriverService,
    val jobPoolBidMapper: JobPoolBidMapper,
    val iconGenerator: IconGenerator,
)
