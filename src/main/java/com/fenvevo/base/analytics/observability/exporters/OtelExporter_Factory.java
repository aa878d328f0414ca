/*
 * Supplies OtelExporter instances. On every call, get resolves the stored provider, casts its
 * value to OpenTelemetrySdk and builds a new exporter through newInstance.
 */
package com.fenvevo.base.analytics.observability.exporters;

import io.opentelemetry.sdk.OpenTelemetrySdk;

import javax.inject.Provider;

public final class OtelExporter_Factory implements Provider {
  private final Provider openTelemetrySdkProvider;

  public OtelExporter_Factory(Provider openTelemetrySdkProvider) {
    this.openTelemetrySdkProvider = openTelemetrySdkProvider;
  }

  public static OtelExporter_Factory create(Provider openTelemetrySdkProvider) {
    return new OtelExporter_Factory(openTelemetrySdkProvider);
  }

  public static OtelExporter newInstance(OpenTelemetrySdk openTelemetrySdk) {
    return new OtelExporter(openTelemetrySdk);
  }

  @Override
  public OtelExporter get() {
    // A provider that yields anything other than OpenTelemetrySdk fails here with
    // ClassCastException.
    return newInstance((OpenTelemetrySdk) openTelemetrySdkProvider.get());
  }
}
