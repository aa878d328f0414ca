/*
 * Declares suspend map look-ups for callers to await. Three route calls take a start and an end
 * point and give a DirectionUiModel. Three isochrone calls take an origin and a distance in miles
 * and give the outline's points. Two place calls take text and may return null.
 */
package app.auth2

import app.booking.DirectionUiModel
import com.caltelin.driver.data.models.GeoPlace
import com.google.android.gms.maps.model.LatLng

/** Routes, isochrones and place look-ups of the map screens (implemented by MapRepositoryImpl). */
interface MapRepository {
    suspend fun getCab9Directions(start: LatLng, end: LatLng): DirectionUiModel
    suspend fun getRoutingIsochrone(origin: LatLng, distanceMiles: Float): List<LatLng>
    suspend fun getDirections(start: LatLng, end: LatLng): DirectionUiModel
    suspend fun getIsochrone(origin: LatLng, distanceMiles: Float): List<LatLng>
    suspend fun getGoogleDirections(start: LatLng, end: LatLng): DirectionUiModel
    suspend fun getMapboxIsochrone(origin: LatLng, distanceMiles: Float): List<LatLng>
    suspend fun geocodePlace(address: String): GeoPlace?
    suspend fun autocompletePlaces(input: String): List<Any?>?
}
