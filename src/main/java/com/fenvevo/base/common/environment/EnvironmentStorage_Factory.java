package com.fenvevo.base.common.environment;

import com.fenvevo.base.common.storage.PreferenceStorageBuilder;

import providers.Provider2;

/**
 * Every get asks for a preference builder and wraps it in a new EnvironmentStorage.
 */
public final class EnvironmentStorage_Factory implements Provider2 {
  private final Provider2 preferenceBuilderProvider;

  public EnvironmentStorage_Factory(
      Provider2 preferenceBuilderProvider) {
    this.preferenceBuilderProvider = preferenceBuilderProvider;
  }

  @Override
  public EnvironmentStorage get() {
    return newInstance((PreferenceStorageBuilder) preferenceBuilderProvider.get());
  }

  public static EnvironmentStorage_Factory create(
      Provider2 preferenceBuilderProvider) {
    return new EnvironmentStorage_Factory(preferenceBuilderProvider);
  }

  /**
   * Static so generated code can build the storage from a builder it already holds.
   */
  public static EnvironmentStorage newInstance(PreferenceStorageBuilder preferenceBuilder) {
    return new EnvironmentStorage(preferenceBuilder);
  }
}
