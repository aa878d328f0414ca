package com.fenvevo.base.analytics.observability.exporters.otel;

import qe.a_2;

/**
 * Builds a new extractor on every get(), taking the mapper from its provider each time.
 */
public final class OtelHttpCustomAttributesExtractor_Factory implements a_2 {
  private final a_2 otelNetworkAttributesMapperProvider;

  public OtelHttpCustomAttributesExtractor_Factory(a_2 otelNetworkAttributesMapperProvider) {
    this.otelNetworkAttributesMapperProvider = otelNetworkAttributesMapperProvider;
  }

  public static OtelHttpCustomAttributesExtractor_Factory create(
      a_2 otelNetworkAttributesMapperProvider) {
    return new OtelHttpCustomAttributesExtractor_Factory(otelNetworkAttributesMapperProvider);
  }

  public static OtelHttpCustomAttributesExtractor newInstance(
      OtelNetworkAttributesMapper otelNetworkAttributesMapper) {
    return new OtelHttpCustomAttributesExtractor(otelNetworkAttributesMapper);
  }

  @Override
  public OtelHttpCustomAttributesExtractor get() {
    // The provider must yield an OtelNetworkAttributesMapper, or this cast throws
    // ClassCastException.
    return newInstance((OtelNetworkAttributesMapper) otelNetworkAttributesMapperProvider.get());
  }
}
