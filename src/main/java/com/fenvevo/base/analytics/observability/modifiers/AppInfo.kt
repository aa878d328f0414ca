package com.fenvevo.base.analytics.observability.modifiers

import com.fenvevo.base.common.config.model.DeviceInformation
import com.fenvevo.observabilitylib.core.LogParameterValue

/** The host app's identity: its id and version name. */
internal fun baseInfo(information: DeviceInformation): Map<String, LogParameterValue> = mapOf(
    "sumup.app.id" to LogParameterValue.StringLiteral(information.bundleIdentifier),
    "sumup.app.version" to LogParameterValue.StringLiteral(information.appVersionName),
)
