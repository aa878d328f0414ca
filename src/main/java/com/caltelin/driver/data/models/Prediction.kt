package com.caltelin.driver.data.models

import com.squareup.moshi.JsonClass

/** One suggestion of Google's place autocomplete web API. */
@JsonClass(generateAdapter = true)
data class Prediction(@JvmField val desc: String?, @JvmField val placeId: String?, @JvmField val structuredFormat: StructuredFormat?) {
    /** Autocomplete mappers read the text as description. */
    val description: String? get() = desc

    @JsonClass(generateAdapter = true)
    data class StructuredFormat(@JvmField val mainText: String?, @JvmField val secondaryText: String?)

    @JsonClass(generateAdapter = true)
    data class Response(@JvmField val status: String?, @JvmField val predictions: List<Prediction>?)
}
