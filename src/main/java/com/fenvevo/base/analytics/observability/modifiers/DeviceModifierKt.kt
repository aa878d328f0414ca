/*
 * Derives the two parameters common to device-level modifiers from device information and Android
 * resources.
 */
package com.fenvevo.base.analytics.observability.modifiers

import android.content.Context
import com.fenvevo.base.analytics.R
import com.fenvevo.base.common.config.model.DeviceInformation
import com.fenvevo.observabilitylib.core.LogParameterValue
import java.util.Locale

/**
 * os.type is systemName lowercased with Locale.ROOT, so Android becomes android; kind is tablet
 * when the isTablet boolean resource is true, else phone.
 */
internal fun baseInfo(information: DeviceInformation, context: Context): Map<String, LogParameterValue> = mapOf(
    "os.type" to LogParameterValue.StringLiteral(information.systemName.lowercase(Locale.ROOT)),
    "sumup.device.kind" to LogParameterValue.StringLiteral(
        if (context.resources.getBoolean(R.bool.isTablet)) "tablet" else "phone",
    ),
)
