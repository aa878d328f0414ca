/*
 * Maps a payment card's JSON object, keyed _id, Number, ExpiryMonth, ExpiryYear, HolderName,
 * IsDefault and Brand, to nullable fields. A missing key keeps the default null.
 */
package com.caltelin.driver.data.models

import com.squareup.moshi.Json

data class PaymentCard(
    @Json(name = "_id") @JvmField val id: String? = null,
    @Json(name = "Number") @JvmField val number: String? = null,
    @Json(name = "ExpiryMonth") @JvmField val expiryMonth: Int? = null,
    @Json(name = "ExpiryYear") @JvmField val expiryYear: Int? = null,
    @Json(name = "HolderName") @JvmField val holderName: String? = null,
    @Json(name = "IsDefault") @JvmField val isDefault: Boolean? = null,
    @Json(name = "Brand") @JvmField val brand: String? = null,
)
