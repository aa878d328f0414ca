package com.caltelin.driver.data.models

import com.squareup.moshi.Json

/** The card-reader account of the driver's company, given in the mobile state. */
data class SumUpDetail(
    @Json(name = "ClientId") @JvmField val clientId: String? = null,
    @Json(name = "ClientSecret") @JvmField val clientSecret: String? = null,
    @Json(name = "Username") @JvmField val username: String? = null,
    @Json(name = "Password") @JvmField val password: String? = null,
)
