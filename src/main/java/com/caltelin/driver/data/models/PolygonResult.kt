package com.caltelin.driver.data.models

/** The routing service's isochrone answer: polygons of [longitude, latitude] rings. */
data class PolygonResult(@JvmField val polygons: List<Polygon>?) {
    data class Polygon(@JvmField val geometry: Geometry?)
    data class Geometry(@JvmField val coordinates: List<List<List<Double>>>?)
}
