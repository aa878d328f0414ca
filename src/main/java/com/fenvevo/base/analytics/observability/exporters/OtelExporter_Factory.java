package com.fenvevo.base.analytics.observability.exporters;

import io.opentelemetry.sdk.OpenTelemetrySdk;

import qe.a_2;

/**
 * Builds a new OtelExporter on every get(), taking the SDK from its provider at that moment.
 */
public final class OtelExporter_Factory implements a_2 {
  private final a_2 openTelemetrySdkProvider;

  public OtelExporter_Factory(a_2 openTelemetrySdkProvider) {
    this.openTelemetrySdkProvider = openTelemetrySdkProvider;
  }

  public static OtelExporter_Factory create(a_2 openTelemetrySdkProvider) {
    return new OtelExporter_Factory(openTelemetrySdkProvider);
  }

  public static OtelExporter newInstance(OpenTelemetrySdk openTelemetrySdk) {
    return new OtelExporter(openTelemetrySdk);
  }

  @Override
  public OtelExporter get() {
    return newInstance((OpenTelemetrySdk) openTelemetrySdkProvider.get());
  }
}
