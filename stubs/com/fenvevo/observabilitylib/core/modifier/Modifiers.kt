// Stand-in for the vendor's observability library (not served): modifiers add parameters to
// every logged item of their kind.
package com.fenvevo.observabilitylib.core.modifier

import com.fenvevo.observabilitylib.core.LogParameterValue

interface Modifier {
    val parameters: Map<String, LogParameterValue>
}

interface EventModifier : Modifier

interface ExceptionModifier : Modifier

interface MetricModifier : Modifier
