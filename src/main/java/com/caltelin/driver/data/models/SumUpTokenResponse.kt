package com.caltelin.driver.data.models

import com.squareup.moshi.Json

/** The card-reader vendor's OAuth token answer. */
data class SumUpTokenResponse(
    @Json(name = "access_token") @JvmField val accessToken: String,
    @Json(name = "refresh_token") @JvmField val refreshToken: String? = null,
)
