package com.fenvevo.base.common.config.model

/** The device and host app as the card-reader module reports them to its backend and telemetry. */
data class DeviceInformation(
    val deviceId: String,
    val deviceModel: String,
    val deviceManufacturer: String,
    val deviceName: String,
    val systemVersion: String,
    val systemName: String,
    val bundleIdentifier: String,
    val appVersionCode: Int,
    val appVersionName: String,
    val preferredAbi: String?,
)
