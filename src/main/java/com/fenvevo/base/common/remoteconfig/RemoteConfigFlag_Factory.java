/*
 * Builds RemoteConfigFlag for dependency injection: each get() call takes a RemoteConfig and a
 * UserDetailsProvider from the two wrapped providers, casts them and passes them through
 * newInstance to the constructor, so every call yields a new instance.
 */
package com.fenvevo.base.common.remoteconfig;

import com.fenvevo.analyticskit.RemoteConfig;
import com.fenvevo.base.common.config.UserDetailsProvider;

import javax.inject.Provider;

public final class RemoteConfigFlag_Factory implements Provider {
  private final Provider remoteConfigProvider;

  private final Provider userDetailsProvider;

  public RemoteConfigFlag_Factory(Provider remoteConfigProvider,
      Provider userDetailsProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  @Override
  public RemoteConfigFlag get() {
    // The casts rely on the providers being passed in this order, and swapped providers fail here
    // with ClassCastException.
    return newInstance((RemoteConfig) remoteConfigProvider.get(),
        (UserDetailsProvider) userDetailsProvider.get());
  }

  public static RemoteConfigFlag_Factory create(Provider remoteConfigProvider,
      Provider userDetailsProvider) {
    return new RemoteConfigFlag_Factory(remoteConfigProvider, userDetailsProvider);
  }

  public static RemoteConfigFlag newInstance(RemoteConfig remoteConfig,
      UserDetailsProvider userDetailsProvider) {
    return new RemoteConfigFlag(remoteConfig, userDetailsProvider);
  }
}
