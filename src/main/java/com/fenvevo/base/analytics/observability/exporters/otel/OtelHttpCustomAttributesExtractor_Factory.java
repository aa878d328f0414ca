/*
 * Builds OtelHttpCustomAttributesExtractor from a provider of OtelNetworkAttributesMapper. get
 * resolves and casts the provider's value and passes it to newInstance. Every call therefore
 * returns a new extractor wrapping whatever mapper the provider yields at that moment.
 */
package com.fenvevo.base.analytics.observability.exporters.otel;

import javax.inject.Provider;

public final class OtelHttpCustomAttributesExtractor_Factory implements Provider {
  private final Provider otelNetworkAttributesMapperProvider;

  public OtelHttpCustomAttributesExtractor_Factory(Provider otelNetworkAttributesMapperProvider) {
    this.otelNetworkAttributesMapperProvider = otelNetworkAttributesMapperProvider;
  }

  public static OtelHttpCustomAttributesExtractor_Factory create(
      Provider otelNetworkAttributesMapperProvider) {
    return new OtelHttpCustomAttributesExtractor_Factory(otelNetworkAttributesMapperProvider);
  }

  public static OtelHttpCustomAttributesExtractor newInstance(
      OtelNetworkAttributesMapper otelNetworkAttributesMapper) {
    return new OtelHttpCustomAttributesExtractor(otelNetworkAttributesMapper);
  }

  @Override
  public OtelHttpCustomAttributesExtractor get() {
    // Fails with ClassCastException if the provider yields any other type.
    return newInstance((OtelNetworkAttributesMapper) otelNetworkAttributesMapperProvider.get());
  }
}
