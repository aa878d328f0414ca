// Stand-in for the vendor's observability library (not served).
package com.fenvevo.observabilitylib.tracking.event

import com.fenvevo.observabilitylib.core.LogParameterValue

data class LogEvent(val name: String, val parameters: Map<String, LogParameterValue> = emptyMap())
