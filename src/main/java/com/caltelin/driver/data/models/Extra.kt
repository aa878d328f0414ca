/*
 * One named, priced extra in a booking's list of extras.
 */
package com.caltelin.driver.data.models

import com.squareup.moshi.Json

data class Extra(@Json(name = "Name") @JvmField val name: String? = null, @Json(name = "Amount") @JvmField val amount: Double? = null)
