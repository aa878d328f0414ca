package com.caltelin.driver.data.models

import com.squareup.moshi.Json

/** The token answer of the log-in endpoint; payload carries the user's details as JSON text. */
data class LoginConfig(
    @Json(name = "access_token") @JvmField val accessToken: String? = null,
    @Json(name = "token_type") @JvmField val tokenType: String? = null,
    @Json(name = "expires_in") @JvmField val expiresIn: Long? = null,
    @Json(name = "userName") @JvmField val userName: String? = null,
    @Json(name = "payload") @JvmField val payload: String? = null,
)
