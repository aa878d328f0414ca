package com.fenvevo.base.analytics.observability.exporters.otel

import io.opentelemetry.api.common.Attributes

/** The modifiers' parameters as OpenTelemetry attributes for network spans. */
interface OtelNetworkAttributesMapper {
    fun fromModifiersToAttributes(): Attributes
}
