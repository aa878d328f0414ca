/*
 * Tags exception records with is_exception set to true; the one-entry map is built once, on first
 * read.
 */
package com.fenvevo.base.analytics.observability.modifiers

import com.fenvevo.observabilitylib.core.LogParameterValue
import com.fenvevo.observabilitylib.core.modifier.ExceptionModifier
import javax.inject.Inject

class AppExceptionModifier @Inject constructor() : ExceptionModifier {
    override val parameters by lazy {
        mapOf(
            "is_exception" to LogParameterValue.BooleanLiteral(true),
        )
    }
}
