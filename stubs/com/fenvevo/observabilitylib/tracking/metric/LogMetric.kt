// Stand-in for the vendor's observability library (not served).
package com.fenvevo.observabilitylib.tracking.metric

import com.fenvevo.observabilitylib.core.LogParameterValue

data class LogMetric(val name: String, val value: Double, val parameters: Map<String, LogParameterValue> = emptyMap())
