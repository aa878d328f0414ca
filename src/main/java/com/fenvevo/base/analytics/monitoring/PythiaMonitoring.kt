package com.fenvevo.base.analytics.monitoring

import com.fenvevo.pythia.kit.Pythia
import javax.inject.Inject

enum class LogType { INFO, WARNING, ERROR }

/** One monitoring log line: its level, name, string properties and an optional counter to bump. */
data class PythiaLogEvent @JvmOverloads constructor(
    val type: LogType,
    val name: String,
    val properties: Map<String, String?> = emptyMap(),
    val counterMetric: String? = null,
)

/** Sends the module's monitoring events to Pythia. */
open class PythiaMonitoringLogger @Inject constructor(private val pythia: Pythia) {

    open fun logEvent(event: PythiaLogEvent) {
        val parameters = event.properties.mapValues { (_, value) -> value.orEmpty() }.toMutableMap()
        event.counterMetric?.let { parameters["counter_metric"] = it }
        pythia.log(event.type.name.lowercase(), event.name, parameters)
    }

    /** Card-reader events go the same way. */
    open fun logReaderEvent(event: PythiaLogEvent) = logEvent(event)
}
