package com.fenvevo.base.analytics.model

/** Build facts the telemetry reports: internal or store build, and the default backend environment. */
data class AppConfiguration(
    val isInternalBuild: Boolean,
    val defaultEnvironment: String,
)
