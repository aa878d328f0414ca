// Stand-in for the vendor's observability library (not served): log values, modifiers that add
// parameters, exporters, and the factory that joins them. Only what the card-reader code uses.
package com.fenvevo.observabilitylib

import com.fenvevo.observabilitylib.core.ExportContext
import com.fenvevo.observabilitylib.core.LogParameterValue
import com.fenvevo.observabilitylib.core.exporter.EventExporter
import com.fenvevo.observabilitylib.core.exporter.ExceptionExporter
import com.fenvevo.observabilitylib.core.exporter.Exporter
import com.fenvevo.observabilitylib.core.exporter.MetricExporter
import com.fenvevo.observabilitylib.core.modifier.EventModifier
import com.fenvevo.observabilitylib.core.modifier.ExceptionModifier
import com.fenvevo.observabilitylib.core.modifier.MetricModifier
import com.fenvevo.observabilitylib.core.modifier.Modifier
import com.fenvevo.observabilitylib.tracking.event.LogEvent
import com.fenvevo.observabilitylib.tracking.exception.LogException
import com.fenvevo.observabilitylib.tracking.metric.LogMetric

/**
 * Set up once with the modifiers and exporters; each logged item gets the parameters of the
 * modifiers of its kind (its own parameters win on a clash) and goes to the exporters of its kind.
 */
object ObservabilityFactory {
    private var modifiers: List<Modifier> = emptyList()
    private var exporters: List<Exporter> = emptyList()

    var isInternal: Boolean = false
        private set

    fun setUp(modifiers: List<Modifier>, exporters: List<Exporter>, isInternal: Boolean) {
        this.modifiers = modifiers
        this.exporters = exporters
        this.isInternal = isInternal
    }

    private inline fun <reified M : Modifier> context(own: Map<String, LogParameterValue>) =
        ExportContext(modifiers.filterIsInstance<M>().fold(emptyMap<String, LogParameterValue>()) { acc, m -> acc + m.parameters } + own)

    suspend fun log(event: LogEvent) {
        val context = context<EventModifier>(event.parameters)
        exporters.filterIsInstance<EventExporter>().forEach { it.export(event, context) }
    }

    suspend fun log(exception: LogException) {
        val context = context<ExceptionModifier>(exception.parameters)
        exporters.filterIsInstance<ExceptionExporter>().forEach { it.export(exception, context) }
    }

    suspend fun log(metric: LogMetric) {
        val context = context<MetricModifier>(metric.parameters)
        exporters.filterIsInstance<MetricExporter>().forEach { it.export(metric, context) }
    }
}
