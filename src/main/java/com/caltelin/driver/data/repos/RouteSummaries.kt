package com.caltelin.driver.data.repos

import android.location.Location
import app.booking.DirectionUiModel
import com.caltelin.driver.data.models.Cab9DirectionResult
import com.caltelin.driver.data.models.GoogleDirectionResult
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

/*
 * The route summaries MapRepositoryImpl returns, as app/auth2's Cab9RouteSummaryCoroutine and
 * GoogleRouteSummaryCoroutine (left out: written against helper names no library serves) compute them.
 */

/** The first path: its polyline, bounds from the bbox (lng, lat, lng, lat) or the points. */
internal fun Cab9DirectionResult.cab9RouteSummary(origin: LatLng, destination: LatLng): DirectionUiModel {
    val path = paths?.firstOrNull() ?: throw IllegalArgumentException("Route not found")
    val points = path.points
    require(!points.isNullOrEmpty()) { "Direction not found" }
    val polyline = decodePolyline(points)
    val box = path.coordinates?.flatten()
    val bounds = if (box != null && box.size >= 4) {
        LatLngBounds.Builder().include(LatLng(box[1], box[0])).include(LatLng(box[3], box[2])).build()
    } else boundsOf(polyline, origin, destination)
    return DirectionUiModel(bounds, polyline, straightMiles(origin, destination), "0 mins",
        polyline.firstOrNull() ?: origin, polyline.lastOrNull() ?: destination)
}

/** The first route: its overview polyline, bounds, and the first leg's duration text and distance. */
internal fun GoogleDirectionResult.googleRouteSummary(origin: LatLng, destination: LatLng): DirectionUiModel {
    val route = routes?.firstOrNull() ?: throw IllegalArgumentException("Route not found")
    val points = route.overviewPolyline?.points
    require(!points.isNullOrEmpty()) { "Direction not found" }
    val polyline = decodePolyline(points)
    val ne = route.bounds?.northeast
    val sw = route.bounds?.southwest
    val bounds = if (ne?.lat != null && ne.lng != null && sw?.lat != null && sw.lng != null) {
        LatLngBounds.Builder().include(LatLng(ne.lat, ne.lng)).include(LatLng(sw.lat, sw.lng)).build()
    } else boundsOf(polyline, origin, destination)
    val leg = route.legs?.firstOrNull()
    val metres = leg?.distance?.value
    val miles = if (metres != null) metres / 1609.344f else straightMiles(origin, destination)
    return DirectionUiModel(bounds, polyline, miles, leg?.duration?.text ?: "",
        polyline.firstOrNull() ?: origin, polyline.lastOrNull() ?: destination)
}

private fun boundsOf(points: List<LatLng>, origin: LatLng, destination: LatLng): LatLngBounds {
    val builder = LatLngBounds.Builder()
    if (points.isEmpty()) builder.include(origin).include(destination) else points.forEach { builder.include(it) }
    return builder.build()
}

private fun straightMiles(a: LatLng, b: LatLng): Float {
    val results = FloatArray(1)
    Location.distanceBetween(a.latitude, a.longitude, b.latitude, b.longitude, results)
    return results[0] / 1609.344f
}

/** Google's encoded polyline format (5 decimal places). */
internal fun decodePolyline(encoded: String): ArrayList<LatLng> {
    val points = ArrayList<LatLng>()
    var index = 0
    var lat = 0
    var lng = 0
    while (index < encoded.length) {
        for (axis in 0..1) {
            var shift = 0
            var result = 0
            var b: Int
            do {
                b = encoded[index++].code - 63
                result = result or ((b and 0x1f) shl shift)
                shift += 5
            } while (b >= 0x20 && index < encoded.length)
            val delta = if (result and 1 != 0) (result shr 1).inv() else result shr 1
            if (axis == 0) lat += delta else lng += delta
        }
        points.add(LatLng(lat / 1e5, lng / 1e5))
    }
    return points
}
