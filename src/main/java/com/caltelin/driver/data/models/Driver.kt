/*
 * Describes a driver as Moshi reads it, with every property nullable so a missing JSON key becomes
 * null instead of failing. fullName is computed from the name parts on each access, and
 * UpdateProfile holds a smaller set of contact and bank fields.
 */
package com.caltelin.driver.data.models

import app.booking.DriverStatus
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Driver(
    val id: String?,
    val callSign: String?,
    val firstName: String?,
    val lastName: String?,
    val mobile: String?,
    val imageUrl: String?,
    val status: DriverStatus?,
    val email: String?,
    val address1: String?,
    val address2: String?,
    val townCity: String?,
    val postcode: String?,
    val country: String?,
    val bankAccountNo: String?,
    val bankName: String?,
    val bankSortCode: String?,
    val tags: List<*>?,
    /** The company the driver drives for (DriverFieldOneFlow reads it). */
    @JvmField val companyName: String? = null,
) {

    /**
     * Only non-null parts are joined, so firstName "Ann" with a null lastName gives "Ann", and
     * both null give an empty string.
     */
    val fullName: String
        get() = listOfNotNull(firstName, lastName).joinToString(" ")

    /**
     * Every field defaults to null, so a caller can pass only the fields it sets.
     */
    @JsonClass(generateAdapter = true)
    data class UpdateProfile(
        val email: String? = null,
        val mobile: String? = null,
        val bankAccountNo: String? = null,
        val bankName: String? = null,
        val bankSortCode: String? = null
    )
}
