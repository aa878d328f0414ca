/*
 * Builds ObservabilityWrapperImpl from four javax.inject providers. The providers are stored
 * untyped, so get resolves each one, casts it to the matching constructor parameter type and
 * passes the four values to newInstance, which calls the constructor directly. Each get builds a
 * new wrapper, and this factory keeps none. The public constructor and create give the same
 * factory.
 */
package com.fenvevo.base.analytics.observability;

import com.fenvevo.analyticskit.RemoteConfig;
import com.fenvevo.base.analytics.model.AppConfiguration;
import com.fenvevo.observabilitylib.core.exporter.Exporter;
import com.fenvevo.observabilitylib.core.modifier.Modifier;

import java.util.Set;

import javax.inject.Provider;

public final class ObservabilityWrapperImpl_Factory implements Provider {
  private final Provider remoteConfigProvider;

  private final Provider appConfigurationProvider;

  private final Provider modifiersProvider;

  private final Provider exportersProvider;

  /**
   * Arguments are positional and untyped. Swapping remoteConfigProvider and
   * appConfigurationProvider compiles but fails with ClassCastException in get. Swapping the two
   * Set providers passes the unchecked casts and fails only when an element is used as the wrong
   * type.
   */
  public ObservabilityWrapperImpl_Factory(Provider remoteConfigProvider,
      Provider appConfigurationProvider, Provider modifiersProvider,
      Provider exportersProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.modifiersProvider = modifiersProvider;
    this.exportersProvider = exportersProvider;
  }

  public static ObservabilityWrapperImpl_Factory create(Provider remoteConfigProvider,
      Provider appConfigurationProvider, Provider modifiersProvider,
      Provider exportersProvider) {
    return new ObservabilityWrapperImpl_Factory(remoteConfigProvider, appConfigurationProvider, modifiersProvider, exportersProvider);
  }

  public static ObservabilityWrapperImpl newInstance(RemoteConfig remoteConfig,
      AppConfiguration appConfiguration, Set<Modifier> modifiers, Set<Exporter> exporters) {
    return new ObservabilityWrapperImpl(remoteConfig, appConfiguration, modifiers, exporters);
  }

  @Override
  public ObservabilityWrapperImpl get() {
    return newInstance((RemoteConfig) remoteConfigProvider.get(), (AppConfiguration) appConfigurationProvider.get(), (Set<Modifier>) modifiersProvider.get(), (Set<Exporter>) exportersProvider.get());
  }
}
