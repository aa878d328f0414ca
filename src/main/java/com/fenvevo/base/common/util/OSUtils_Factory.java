/*
 * Builds OSUtils from two injected providers. Unlike the argument-free factories, create makes a
 * new factory on each call, and every get call reads both providers afresh and constructs a new
 * OSUtils.
 */
package com.fenvevo.base.common.util;

import android.content.Context;

import com.fenvevo.base.common.config.ConfigProvider;

import provider.Provider2;

public final class OSUtils_Factory implements Provider2 {
  private final Provider2 contextProvider;

  private final Provider2 configProvider;

  public OSUtils_Factory(Provider2 contextProvider,
      Provider2 configProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  public static OSUtils_Factory create(Provider2 contextProvider,
      Provider2 configProvider) {
    return new OSUtils_Factory(contextProvider, configProvider);
  }

  @Override
  public OSUtils get() {
    // The providers are untyped, so their results are cast; a provider yielding another type fails
    // here with ClassCastException.
    return newInstance((Context) contextProvider.get(), (ConfigProvider) configProvider.get());
  }

  public static OSUtils newInstance(Context context, ConfigProvider configProvider) {
    return new OSUtils(context, configProvider);
  }
}
