/*
 * Builds OtelOkhttpFactoryImpl from three providers: the custom attributes extractor, remote
 * config and the OpenTelemetry SDK. get resolves each one, casts it to its constructor parameter
 * type and passes the three to newInstance in that order. Each call builds a new implementation
 * from the values the providers yield at that moment. Code that already holds the values can call
 * newInstance directly.
 */
package com.fenvevo.base.analytics.observability.exporters.otel;

import com.fenvevo.analyticskit.RemoteConfig;

import io.opentelemetry.sdk.OpenTelemetrySdk;

import javax.inject.Provider;

public final class OtelOkhttpFactoryImpl_Factory implements Provider {
  private final Provider otelHttpCustomAttributesExtractorProvider;

  private final Provider remoteConfigProvider;

  private final Provider openTelemetrySdkProvider;

  /**
   * Providers are raw and positional. One passed into the wrong slot compiles but fails with
   * ClassCastException on the first get.
   */
  public OtelOkhttpFactoryImpl_Factory(
      Provider otelHttpCustomAttributesExtractorProvider,
      Provider remoteConfigProvider,
      Provider openTelemetrySdkProvider) {
    this.otelHttpCustomAttributesExtractorProvider = otelHttpCustomAttributesExtractorProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.openTelemetrySdkProvider = openTelemetrySdkProvider;
  }

  public static OtelOkhttpFactoryImpl_Factory create(
      Provider otelHttpCustomAttributesExtractorProvider,
      Provider remoteConfigProvider,
      Provider openTelemetrySdkProvider) {
    return new OtelOkhttpFactoryImpl_Factory(otelHttpCustomAttributesExtractorProvider, remoteConfigProvider, openTelemetrySdkProvider);
  }

  public static OtelOkhttpFactoryImpl newInstance(
      OtelHttpCustomAttributesExtractor otelHttpCustomAttributesExtractor,
      RemoteConfig remoteConfig, OpenTelemetrySdk openTelemetrySdk) {
    return new OtelOkhttpFactoryImpl(otelHttpCustomAttributesExtractor, remoteConfig, openTelemetrySdk);
  }

  @Override
  public OtelOkhttpFactoryImpl get() {
    return newInstance((OtelHttpCustomAttributesExtractor) otelHttpCustomAttributesExtractorProvider.get(), (RemoteConfig) remoteConfigProvider.get(), (OpenTelemetrySdk) openTelemetrySdkProvider.get());
  }
}
