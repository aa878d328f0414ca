package com.caltelin.driver.data.models

import com.squareup.moshi.Json

/** A booking expense, or an expense type when only its description is set. */
data class Expense(
    @Json(name = "_id") @JvmField val id: String? = null,
    @Json(name = "Description") @JvmField val description: String? = null,
    @Json(name = "Amount") @JvmField val amount: Double? = null,
    @Json(name = "Approved") @JvmField val approved: Boolean? = null,
)
