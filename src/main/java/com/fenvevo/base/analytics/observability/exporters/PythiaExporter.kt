/*
 * Each observability event becomes a Pythia "info" line named after the event. Each logged
 * exception becomes an "error" line named by the throwable's toString. Both kinds share mapped,
 * which turns every typed parameter into text and then hands the map to the log mapper for
 * Pythia's key names.
 */
package com.fenvevo.base.analytics.observability.exporters

import com.fenvevo.observabilitylib.core.ExportContext
import com.fenvevo.observabilitylib.core.LogParameterValue
import com.fenvevo.observabilitylib.core.exporter.EventExporter
import com.fenvevo.observabilitylib.core.exporter.ExceptionExporter
import com.fenvevo.observabilitylib.tracking.event.LogEvent
import com.fenvevo.observabilitylib.tracking.exception.LogException
import com.fenvevo.pythia.kit.Pythia
import javax.inject.Inject

/** Sends events and exceptions to Pythia, with the parameters under Pythia's legacy key names. */
class PythiaExporter @Inject constructor(
    private val pythia: Pythia,
    private val pythiaExporterLogMapper: PythiaExporterLogMapper,
) : EventExporter, ExceptionExporter {

    override suspend fun export(event: LogEvent, modifiedContext: ExportContext) {
        pythia.log("info", event.name, mapped(modifiedContext))
    }

    override suspend fun export(exception: LogException, modifiedContext: ExportContext) {
        pythia.log("error", exception.throwable.toString(), mapped(modifiedContext))
    }

    /**
     * Values become their text, for example IntLiteral 3 gives "3" and BooleanLiteral true gives
     * "true".
     */
    private fun mapped(context: ExportContext): Map<String, String> =
        pythiaExporterLogMapper.mapParams(context.parameters.mapValues { (_, value) -> value.text() })

    /**
     * The when has no else branch, so a new literal kind would need its own branch here before
     * this compiles.
     */
    private fun LogParameterValue.text(): String = when (this) {
        is LogParameterValue.StringLiteral -> value
        is LogParameterValue.IntLiteral -> value.toString()
        is LogParameterValue.BooleanLiteral -> value.toString()
    }
}
