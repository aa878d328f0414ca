/*
 * Builds OtelAppConfigurator from an EnvironmentHandler provider and a RemoteConfig provider. get
 * resolves both, casts them to the constructor's parameter types and calls newInstance, so every
 * call yields a new configurator. create and the constructor only store the providers and resolve
 * nothing.
 */
package com.fenvevo.base.analytics.observability.exporters.otel;

import com.fenvevo.analyticskit.RemoteConfig;
import com.fenvevo.base.common.environment.EnvironmentHandler;

import javax.inject.Provider;

public final class OtelAppConfigurator_Factory implements Provider {
  private final Provider environmentHandlerProvider;

  private final Provider remoteConfigProvider;

  public OtelAppConfigurator_Factory(Provider environmentHandlerProvider,
      Provider remoteConfigProvider) {
    this.environmentHandlerProvider = environmentHandlerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static OtelAppConfigurator_Factory create(Provider environmentHandlerProvider,
      Provider remoteConfigProvider) {
    return new OtelAppConfigurator_Factory(environmentHandlerProvider, remoteConfigProvider);
  }

  public static OtelAppConfigurator newInstance(EnvironmentHandler environmentHandler,
      RemoteConfig remoteConfig) {
    return new OtelAppConfigurator(environmentHandler, remoteConfig);
  }

  @Override
  public OtelAppConfigurator get() {
    // Swapping the two providers still compiles, but it fails here with ClassCastException.
    return newInstance((EnvironmentHandler) environmentHandlerProvider.get(), (RemoteConfig) remoteConfigProvider.get());
  }
}
