// Stand-in for the vendor's observability library (not served).
package com.fenvevo.observabilitylib.tracking.exception

import com.fenvevo.observabilitylib.core.LogParameterValue

data class LogException(val throwable: Throwable, val parameters: Map<String, LogParameterValue> = emptyMap())
