package com.caltelin.driver.data.repos

import app.api.GoogleMapsService
import app.api.MapboxService
import app.api.RoutingService
import app.mapping.PredictionListMapper
import com.caltelin.driver.settings.SessionManager

// Graph placeholder (helper "start"): constructor as the app graph (app/di) calls it; the owning area replaces this file.
class MapRepositoryImpl(
    val googleApi: GoogleMapsService,
    val routingApi: RoutingService,
    val mapboxApi: MapboxService,
    val sessionManager: SessionManager,
    val predictionListMapper: PredictionListMapper,
)
