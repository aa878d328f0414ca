/*
 * Builds AppAuthRepository objects for the dependency graph. The constructor stores four
 * providers. Each get() call asks every provider for a fresh value and passes the four values to
 * newInstance, which calls the repository constructor. So every get() returns a new repository,
 * and any sharing depends on the providers or on a scope wrapped around this factory.
 */
package com.fenvevo.identity.auth.data;

import com.fenvevo.base.CoroutinesDispatcherProvider;
import com.fenvevo.identity.auth.data.migration.LoginMigrationHintApi;
import com.fenvevo.identity.auth.data.network.ConfigurationClient;
import com.fenvevo.identity.auth.data.storage.IdentityStorage;

import javax.inject.Provider;

public final class AppAuthRepository_Factory implements Provider {
  private final Provider configurationClientProvider;

  /**
   * Supplies the IdentityStorage implementation, which is passed to the repository as its
   * prefManager argument.
   */
  private final Provider prefManagerProvider;

  private final Provider coroutinesDispatcherProvider;

  private final Provider loginMigrationHintApiProvider;

  public AppAuthRepository_Factory(
      Provider configurationClientProvider,
      Provider prefManagerProvider,
      Provider coroutinesDispatcherProvider,
      Provider loginMigrationHintApiProvider) {
    this.configurationClientProvider = configurationClientProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.coroutinesDispatcherProvider = coroutinesDispatcherProvider;
    this.loginMigrationHintApiProvider = loginMigrationHintApiProvider;
  }

  @Override
  public AppAuthRepository get() {
    // The casts are unchecked, so a provider that yields the wrong type fails with
    // ClassCastException here. Providers are read in constructor-parameter order.
    return newInstance((ConfigurationClient) configurationClientProvider.get(), (IdentityStorage) prefManagerProvider.get(), (CoroutinesDispatcherProvider) coroutinesDispatcherProvider.get(), (LoginMigrationHintApi) loginMigrationHintApiProvider.get());
  }

  public static AppAuthRepository_Factory create(
      Provider configurationClientProvider,
      Provider prefManagerProvider,
      Provider coroutinesDispatcherProvider,
      Provider loginMigrationHintApiProvider) {
    return new AppAuthRepository_Factory(configurationClientProvider, prefManagerProvider, coroutinesDispatcherProvider, loginMigrationHintApiProvider);
  }

  public static AppAuthRepository newInstance(ConfigurationClient configurationClient,
      IdentityStorage prefManager, CoroutinesDispatcherProvider coroutinesDispatcherProvider,
      LoginMigrationHintApi loginMigrationHintApi) {
    return new AppAuthRepository(configurationClient, prefManager, coroutinesDispatcherProvider, loginMigrationHintApi);
  }
}
