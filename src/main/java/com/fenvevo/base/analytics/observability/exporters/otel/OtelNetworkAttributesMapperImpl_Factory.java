/*
 * Builds OtelNetworkAttributesMapperImpl from a provider of the modifier set. On every call, get
 * resolves the provider, casts its value to Set<Modifier> and builds a new mapper through
 * newInstance.
 */
package com.fenvevo.base.analytics.observability.exporters.otel;

import com.fenvevo.observabilitylib.core.modifier.Modifier;

import java.util.Set;

import javax.inject.Provider;

public final class OtelNetworkAttributesMapperImpl_Factory implements Provider {
  private final Provider modifiersProvider;

  public OtelNetworkAttributesMapperImpl_Factory(Provider modifiersProvider) {
    this.modifiersProvider = modifiersProvider;
  }

  public static OtelNetworkAttributesMapperImpl_Factory create(
      Provider modifiersProvider) {
    return new OtelNetworkAttributesMapperImpl_Factory(modifiersProvider);
  }

  public static OtelNetworkAttributesMapperImpl newInstance(Set<Modifier> modifiers) {
    return new OtelNetworkAttributesMapperImpl(modifiers);
  }

  @Override
  public OtelNetworkAttributesMapperImpl get() {
    // The cast to Set<Modifier> is unchecked. A set holding other element types passes here and
    // fails only where an element is used.
    return newInstance((Set<Modifier>) modifiersProvider.get());
  }
}
