/*
 * Holds a password change for Moshi to serialize; username is a var, so it can be set after
 * construction.
 */
package com.caltelin.driver.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangePasswordRequest(
    var username: String? = null,
    val currentPassword: String,
    val newPassword: String,
    val newPasswordConfirm: String
)
