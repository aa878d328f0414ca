// Stand-in for the vendor's observability library (not served): parameter values and the
// context handed to exporters.
package com.fenvevo.observabilitylib.core

sealed class LogParameterValue {
    data class StringLiteral(val value: String) : LogParameterValue()

    data class IntLiteral(val value: Int) : LogParameterValue()

    data class BooleanLiteral(val value: Boolean) : LogParameterValue()
}

/** The parameters of one logged item after every modifier has added its own. */
data class ExportContext(val parameters: Map<String, LogParameterValue>)
