/*
 * Holds a payment update for Moshi; status is @Transient, so Moshi leaves it out of JSON and
 * requires its default.
 */
package com.caltelin.driver.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateSumUpPaymentRequest(
    @Transient val status: String = "",
    val amount: String,
    val bookingId: String,
    val driverId: String,
    val localId: String,
    val jsonStrTransactionInfo: String?
)
