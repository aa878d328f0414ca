/*
 * Provider for EnvironmentProvider: the constructor and static create only store three providers.
 * get resolves the Context, ConfigProvider and EnvironmentStorage from them and passes all three
 * to newInstance.
 */
package com.fenvevo.base.common.environment;

import android.content.Context;

import com.fenvevo.base.common.config.ConfigProvider;

import javax.inject.Provider;

public final class EnvironmentProvider_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider configProvider;

  private final Provider environmentStorageProvider;

  public EnvironmentProvider_Factory(Provider contextProvider,
      Provider configProvider,
      Provider environmentStorageProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.environmentStorageProvider = environmentStorageProvider;
  }

  @Override
  public EnvironmentProvider get() {
    // Each call resolves all three dependencies again and constructs a fresh EnvironmentProvider;
    // any reuse of instances depends on the providers passed in, not on this class.
    return newInstance((Context) contextProvider.get(), (ConfigProvider) configProvider.get(),
        (EnvironmentStorage) environmentStorageProvider.get());
  }

  public static EnvironmentProvider_Factory create(Provider contextProvider,
      Provider configProvider,
      Provider environmentStorageProvider) {
    return new EnvironmentProvider_Factory(contextProvider, configProvider, environmentStorageProvider);
  }

  public static EnvironmentProvider newInstance(Context context, ConfigProvider configProvider,
      EnvironmentStorage environmentStorage) {
    return new EnvironmentProvider(context, configProvider, environmentStorage);
  }
}
