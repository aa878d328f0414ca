/*
 * Serves the observability library as a metric, exception and event exporter at once, through
 * three export overloads picked by the argument type: LogMetric, LogEvent or LogException. Each
 * overload returns Unit.INSTANCE straight away, which tells a Kotlin caller the call completed
 * without suspending. The continuation and the export context are not touched.
 */
package com.fenvevo.base.analytics.observability.exporters;

import com.fenvevo.observabilitylib.core.ExportContext;
import com.fenvevo.observabilitylib.core.exporter.EventExporter;
import com.fenvevo.observabilitylib.core.exporter.ExceptionExporter;
import com.fenvevo.observabilitylib.core.exporter.MetricExporter;
import com.fenvevo.observabilitylib.tracking.event.LogEvent;
import com.fenvevo.observabilitylib.tracking.exception.LogException;
import com.fenvevo.observabilitylib.tracking.metric.LogMetric;

import io.opentelemetry.sdk.OpenTelemetrySdk;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class OtelExporter implements MetricExporter, ExceptionExporter, EventExporter {
    private final OpenTelemetrySdk openTelemetrySdk;

    /**
     * Built by OtelExporter_Factory or by injection, with whatever OpenTelemetrySdk the container
     * supplies.
     */
    @Inject
    public OtelExporter(OpenTelemetrySdk openTelemetrySdk) {
        this.openTelemetrySdk = openTelemetrySdk;
    }

    // Exports are currently no-ops
    public Object export(LogMetric metric, ExportContext modifiedContext, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    public Object export(LogEvent event, ExportContext modifiedContext, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    public Object export(LogException exception, ExportContext modifiedContext, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
