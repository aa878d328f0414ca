package com.caltelin.driver.data.models

import com.squareup.moshi.Json

/** The driver API's plain answer to a write: whether it succeeded, and an optional result. */
data class GenericResponse(
    @Json(name = "success") @JvmField val success: Boolean? = null,
    @Json(name = "result") @JvmField val result: Any? = null,
    @Json(name = "message") @JvmField val message: String? = null,
)
