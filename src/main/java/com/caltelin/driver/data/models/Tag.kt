/*
 * A tag read from the JSON keys Name, Colour and Id, each optional.
 */
package com.caltelin.driver.data.models

import com.squareup.moshi.Json

data class Tag(
    @Json(name = "Name") @JvmField val name: String? = null,
    @Json(name = "Colour") @JvmField val color: String? = null,
    @Json(name = "Id") @JvmField val id: String? = null,
)
