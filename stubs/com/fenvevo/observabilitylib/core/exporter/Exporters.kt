// Stand-in for the vendor's observability library (not served): exporters send logged items on.
package com.fenvevo.observabilitylib.core.exporter

import com.fenvevo.observabilitylib.core.ExportContext
import com.fenvevo.observabilitylib.tracking.event.LogEvent
import com.fenvevo.observabilitylib.tracking.exception.LogException
import com.fenvevo.observabilitylib.tracking.metric.LogMetric

interface Exporter

interface EventExporter : Exporter {
    suspend fun export(event: LogEvent, modifiedContext: ExportContext)
}

interface ExceptionExporter : Exporter {
    suspend fun export(exception: LogException, modifiedContext: ExportContext)
}

interface MetricExporter : Exporter {
    suspend fun export(metric: LogMetric, modifiedContext: ExportContext)
}
