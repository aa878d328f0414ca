/*
 * Maps a passenger's JSON keys Name, Mobile, FirstName and LastName to fields, each null when its
 * key is absent.
 */
package com.caltelin.driver.data.models

import com.squareup.moshi.Json

data class Passenger(
    @Json(name = "Name") @JvmField val name: String? = null,
    @Json(name = "Mobile") @JvmField val mobile: String? = null,
    @Json(name = "FirstName") @JvmField val firstName: String? = null,
    @Json(name = "LastName") @JvmField val lastName: String? = null,
)
