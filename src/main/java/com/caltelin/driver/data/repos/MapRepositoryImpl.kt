/*
 * Builds driving directions, reachable-area polygons and place lookups for the map screens.
 * Directions and isochrones try the routing service first. If that call throws any exception,
 * directions fall back to Google and isochrones fall back to Mapbox. Every Google call reads the
 * API key from the session preferences and fails before any request when the key is missing or
 * empty. Route responses become DirectionUiModel on Dispatchers.Default, and polygon coordinates
 * become LatLng lists through the shared toLatLngs helper.
 */
package com.caltelin.driver.data.repos

import app.api.GoogleMapsService
import app.api.MapboxService
import app.api.RoutingService
import app.auth2.Cab9RouteSummaryCoroutine
import app.auth2.GoogleRouteSummaryCoroutine
import app.auth2.MapRepository
import app.booking.DirectionUiModel
import app.mapping.ListMapper
import com.caltelin.driver.data.models.GeoPlace
import com.caltelin.driver.settings.SessionManager
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MapRepositoryImpl @Inject constructor(
    val googleApi: GoogleMapsService,
    val directionApi: RoutingService,
    val mapboxApi: MapboxService,
    val sessionManager: SessionManager,
    val listMapper: ListMapper,
) : MapRepository {

    val routingApi: RoutingService get() = directionApi
    val predictionListMapper: ListMapper get() = listMapper

    /**
     * This getter reads the preference again on every access and is null when nothing is stored.
     */
    val googleApiKey: String? get() = sessionManager.preferences.getString("prefKeyClientGoogleApiKey", null)

    override suspend fun getCab9Directions(
        start: LatLng,
        end: LatLng
    ): DirectionUiModel {
        val result = directionApi.getRoute(
            "${start.latitude},${start.longitude}",
            "${end.latitude},${end.longitude}",
            format = "json",
            apikey = "YOUR_ROUTING_API_KEY",
            mode = "car",
            route = "fastest",
            unitcost = "false"
        )
        // The summary coroutine is cast to a withContext block, so the route conversion runs on
        // Dispatchers.Default rather than the caller's dispatcher.
        return withContext(Dispatchers.Default, Cab9RouteSummaryCoroutine(result, start, end, null) as suspend CoroutineScope.() -> DirectionUiModel)
    }

    override suspend fun getRoutingIsochrone(
        origin: LatLng,
        distanceMiles: Float
    ): List<LatLng> {
        // Miles are converted to meters, and toInt truncates the result: 2 miles gives 3218.688,
        // which is sent as 3218.
        val result = directionApi.getIsochrone(
            location = "${origin.latitude},${origin.longitude}",
            timeGivenInSeconds = (distanceMiles * 1609.344f).toInt(),
            null,
            1,
            "car_fastest",
            false
        )
        // Only the first polygon's first ring is used, and a null anywhere in the chain yields an
        // empty list.
        return result.polygons?.firstOrNull()?.geometry?.coordinates?.firstOrNull().toLatLngs()
    }

    // Falls back to Google directions when the routing service fails
    override suspend fun getDirections(
        start: LatLng,
        end: LatLng
    ): DirectionUiModel = try {
        getCab9Directions(start, end)
    } catch (e: Exception){
        getGoogleDirections(start, end)
    }

    override suspend fun getIsochrone(
        origin: LatLng,
        distanceMiles: Float
    ): List<LatLng> = try {
        getRoutingIsochrone(origin, distanceMiles)
    } catch (e: Exception){
        getMapboxIsochrone(origin, distanceMiles)
    }

    override suspend fun getGoogleDirections(
        start: LatLng,
        end: LatLng
    ): DirectionUiModel {
        // require throws IllegalArgumentException with this message, so a missing key never
        // reaches the network.
        require(!googleApiKey.isNullOrEmpty()) { "Google API key not found!" }
        val result = googleApi.getGoogleDirections(
            "${start.latitude},${start.longitude}",
            "${end.latitude},${end.longitude}",
            apiKey = googleApiKey ?: ""
        )
        return withContext(Dispatchers.Default, GoogleRouteSummaryCoroutine(result, start, end, null) as suspend CoroutineScope.() -> DirectionUiModel)
    }

    override suspend fun getMapboxIsochrone(
        origin: LatLng,
        distanceMiles: Float
    ): List<LatLng> {
        // Mapbox takes longitude first, which is the reverse of the latitude-first strings sent to
        // the routing service.
        val area = "${origin.longitude},${origin.latitude}"
        // Uses the same miles-to-meters conversion as the routing isochrone, and only the first
        // feature's first ring is kept.
        return mapboxApi.getMapboxIsochrone(
            area,
            (distanceMiles * 1609.344f).toInt(),
            null,
            true,
            "YOUR_MAPBOX_ACCESS_TOKEN"
        ).features?.firstOrNull()?.geometry?.coordinates?.firstOrNull().toLatLngs()
    }

    /** The area reachable within [distanceMiles] of [origin] (the home map's dispatch area). */
    suspend fun route(origin: LatLng, distanceMiles: Float): List<LatLng> = getIsochrone(origin, distanceMiles)

    /** The bid detail's name for [getDirections]. */
    suspend fun getRoute(start: LatLng, end: LatLng): DirectionUiModel = getDirections(start, end)

    override suspend fun geocodePlace(address: String): GeoPlace? {
        require(!googleApiKey.isNullOrEmpty()) { "Google API key not found!" }
        // Only the top geocoding match is returned, or null when there are no results.
        return googleApi.geocodePlace(address, googleApiKey ?: "").results?.firstOrNull()
    }

    override suspend fun autocompletePlaces(input: String): List<Any?>? {
        require(!googleApiKey.isNullOrEmpty()) { "Google API key not found!" }
        // The component filter limits suggestions to Great Britain, and missing predictions are
        // mapped as an empty list.
        return googleApi.autocompletePlaces(
            input = input,
            true,
            "country:gb",
            apiKey = googleApiKey ?: ""
        ).predictions.orEmpty().let { listMapper.mapList(it) }
    }

    // Coordinates come as [longitude, latitude] pairs
    private fun List<List<Number>>?.toLatLngs() : List<LatLng> {
        // For example, the pair [-0.12, 51.5] becomes LatLng(51.5, -0.12), and a null receiver
        // gives an empty list.
        return this?.let{ it.map {latLng -> LatLng(latLng.last().toDouble(), latLng.first().toDouble())
        }} ?: listOf()
    }
}
