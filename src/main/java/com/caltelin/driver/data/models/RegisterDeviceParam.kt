/*
 * Builds the device-registration body with capitalized JSON keys; only the token is required, and
 * the others default from android.os.Build each time one is constructed.
 */
package com.caltelin.driver.data.models

import android.os.Build
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterDeviceParam(
    @Json(name = "DeviceToken") val fcmToken: String,
    @Json(name = "DeviceType") val type: String = "Android",
    @Json(name = "DeviceModel") val model: String = Build.MODEL,
    @Json(name = "DeviceName") val name: String = " ${Build.BRAND}, Android v${Build.VERSION.RELEASE}"
)
