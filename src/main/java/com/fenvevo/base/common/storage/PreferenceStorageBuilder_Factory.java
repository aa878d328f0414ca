/*
 * Creates PreferenceStorageBuilder for dependency injection: get() takes a Context from the
 * wrapped provider and passes it to newInstance, so each call yields a new builder bound to that
 * Context.
 */
package com.fenvevo.base.common.storage;

import android.content.Context;

import javax.inject.Provider;

public final class PreferenceStorageBuilder_Factory implements Provider {
  private final Provider contextProvider;

  public PreferenceStorageBuilder_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceStorageBuilder get() {
    return newInstance((Context) contextProvider.get());
  }

  public static PreferenceStorageBuilder_Factory create(Provider contextProvider) {
    return new PreferenceStorageBuilder_Factory(contextProvider);
  }

  public static PreferenceStorageBuilder newInstance(Context context) {
    return new PreferenceStorageBuilder(context);
  }
}
