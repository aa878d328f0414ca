/*
 * Creates ConfigurationClient instances from two providers. The constructor stores the providers,
 * and get() reads each one and hands both results to newInstance. Because get() does no caching,
 * each call builds a new client from whatever the providers return at that moment.
 */
package com.fenvevo.identity.auth.data.network;

import com.fenvevo.identity.auth.helper.AuthErrorHelper;
import com.fenvevo.identity.auth.helper.MonitoringHelper;

import javax.inject.Provider;

public final class ConfigurationClient_Factory implements Provider {
  private final Provider monitoringHelperProvider;

  private final Provider authErrorHelperProvider;

  public ConfigurationClient_Factory(Provider monitoringHelperProvider,
      Provider authErrorHelperProvider) {
    this.monitoringHelperProvider = monitoringHelperProvider;
    this.authErrorHelperProvider = authErrorHelperProvider;
  }

  @Override
  public ConfigurationClient get() {
    // The arguments must follow the ConfigurationClient constructor order: monitoring helper
    // first, then error helper.
    return newInstance((MonitoringHelper) monitoringHelperProvider.get(), (AuthErrorHelper) authErrorHelperProvider.get());
  }

  public static ConfigurationClient_Factory create(
      Provider monitoringHelperProvider,
      Provider authErrorHelperProvider) {
    return new ConfigurationClient_Factory(monitoringHelperProvider, authErrorHelperProvider);
  }

  public static ConfigurationClient newInstance(MonitoringHelper monitoringHelper,
      AuthErrorHelper authErrorHelper) {
    return new ConfigurationClient(monitoringHelper, authErrorHelper);
  }
}
