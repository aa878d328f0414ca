/*
 * Holds Google geocode results: Response wraps the status and the result list, and each result
 * carries its address, place id, geometry and plus code.
 */
package com.caltelin.driver.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** One result of Google's geocode web API. */
@JsonClass(generateAdapter = true)
data class GeoPlace(
    @Json(name = "formatted_address") @JvmField val formattedAddress: String?,
    @Json(name = "place_id") @JvmField val placeId: String?,
    @JvmField val geometry: Geometry?,
    @Json(name = "plus_code") @JvmField val zipcode: Zipcode?,
) {
    @JsonClass(generateAdapter = true)
    data class Geometry(@JvmField val latLng: DirectionLatLng?)

    @JsonClass(generateAdapter = true)
    data class Zipcode(@JvmField val compoundCode: String?, @JvmField val globalCode: String?)

    /**
     * Moshi finds GeoPlaceJsonAdapter by its name and reads each entry of results through it.
     */
    @JsonClass(generateAdapter = true)
    data class Response(@JvmField val status: String?, @JvmField val results: List<GeoPlace>?)
}
