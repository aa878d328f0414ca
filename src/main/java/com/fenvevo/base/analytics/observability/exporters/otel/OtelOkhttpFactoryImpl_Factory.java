package com.fenvevo.base.analytics.observability.exporters.otel;

import com.fenvevo.analyticskit.RemoteConfig;

import io.opentelemetry.sdk.OpenTelemetrySdk;

import qe.a_2;

/**
 * All three providers have the same type, so create() compiles with them in any order. They must
 * be extractor, remote config, then SDK, matching the constructor, or get() throws
 * ClassCastException.
 */
public final class OtelOkhttpFactoryImpl_Factory implements a_2 {
  private final a_2 otelHttpCustomAttributesExtractorProvider;

  private final a_2 remoteConfigProvider;

  private final a_2 openTelemetrySdkProvider;

  public OtelOkhttpFactoryImpl_Factory(
      a_2 otelHttpCustomAttributesExtractorProvider,
      a_2 remoteConfigProvider,
      a_2 openTelemetrySdkProvider) {
    this.otelHttpCustomAttributesExtractorProvider = otelHttpCustomAttributesExtractorProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.openTelemetrySdkProvider = openTelemetrySdkProvider;
  }

  public static OtelOkhttpFactoryImpl_Factory create(
      a_2 otelHttpCustomAttributesExtractorProvider,
      a_2 remoteConfigProvider,
      a_2 openTelemetrySdkProvider) {
    return new OtelOkhttpFactoryImpl_Factory(otelHttpCustomAttributesExtractorProvider, remoteConfigProvider, openTelemetrySdkProvider);
  }

  public static OtelOkhttpFactoryImpl newInstance(
      OtelHttpCustomAttributesExtractor otelHttpCustomAttributesExtractor,
      RemoteConfig remoteConfig, OpenTelemetrySdk openTelemetrySdk) {
    return new OtelOkhttpFactoryImpl(otelHttpCustomAttributesExtractor, remoteConfig, openTelemetrySdk);
  }

  @Override
  public OtelOkhttpFactoryImpl get() {
    // Each call pulls all three dependencies again and builds a new OtelOkhttpFactoryImpl.
    return newInstance((OtelHttpCustomAttributesExtractor) otelHttpCustomAttributesExtractorProvider.get(), (RemoteConfig) remoteConfigProvider.get(), (OpenTelemetrySdk) openTelemetrySdkProvider.get());
  }
}
