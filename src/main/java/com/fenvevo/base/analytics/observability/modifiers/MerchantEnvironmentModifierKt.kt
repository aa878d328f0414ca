/*
 * Turns the app configuration's default environment into the server environment log parameter.
 */
package com.fenvevo.base.analytics.observability.modifiers

import com.fenvevo.base.analytics.model.AppConfiguration
import com.fenvevo.observabilitylib.core.LogParameterValue
import java.util.Locale

internal fun baseInfo(configuration: AppConfiguration): Map<String, LogParameterValue> {
    // Only the first character is uppercased, with Locale.ROOT, so production becomes Production.
    val defaultEnvironment = configuration.defaultEnvironment.replaceFirstChar {
        it.uppercase(Locale.ROOT)
    }
    return mapOf(
        "sumup.server.environment" to LogParameterValue.StringLiteral(
            defaultEnvironment,
        ),
    )
}
