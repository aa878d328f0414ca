/*
 * Builds AppAuthManager for dependency injection from six providers. These are the authorization
 * service, repository, monitoring helper and error helper shared with the token-provider
 * factories, plus AuthConfig and an environment handler. Each get() resolves all six and returns a
 * new manager, so nothing is cached in this class.
 */
package com.fenvevo.identity.auth.manager;

import com.fenvevo.base.common.environment.EnvironmentHandler;
import com.fenvevo.identity.auth.data.AuthRepository;
import com.fenvevo.identity.auth.helper.AuthErrorHelper;
import com.fenvevo.identity.auth.helper.MonitoringHelper;

import net.openid.appauth.AuthorizationService;

import javax.inject.Provider;

public final class AppAuthManager_Factory implements Provider<AppAuthManager> {
  /**
   * Each field holds an unresolved provider, so dependency lookup is deferred until get() is
   * called.
   */
  private final Provider<AuthorizationService> authorizationServiceProvider;

  private final Provider<AuthRepository> repositoryProvider;

  private final Provider<MonitoringHelper> monitoringHelperProvider;

  private final Provider<AuthErrorHelper> authErrorHelperProvider;

  /**
   * Supplies the AuthConfig whose redirect URI is derived from the app's package name.
   */
  private final Provider<AuthConfig> authConfigProvider;

  private final Provider<EnvironmentHandler> environmentHandlerProvider;

  public AppAuthManager_Factory(Provider<AuthorizationService> authorizationServiceProvider,
      Provider<AuthRepository> repositoryProvider,
      Provider<MonitoringHelper> monitoringHelperProvider,
      Provider<AuthErrorHelper> authErrorHelperProvider,
      Provider<AuthConfig> authConfigProvider,
      Provider<EnvironmentHandler> environmentHandlerProvider) {
    this.authorizationServiceProvider = authorizationServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.monitoringHelperProvider = monitoringHelperProvider;
    this.authErrorHelperProvider = authErrorHelperProvider;
    this.authConfigProvider = authConfigProvider;
    this.environmentHandlerProvider = environmentHandlerProvider;
  }

  @Override
  public AppAuthManager get() {
    // Calls the six providers once each, in declaration order, and passes the results positionally
    // to the constructor. A provider that throws aborts construction.
    return newInstance(authorizationServiceProvider.get(), repositoryProvider.get(), monitoringHelperProvider.get(), authErrorHelperProvider.get(), authConfigProvider.get(), environmentHandlerProvider.get());
  }

  /**
   * Returns a new factory on every call, holding the given providers as they are.
   */
  public static AppAuthManager_Factory create(
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<AuthRepository> repositoryProvider,
      Provider<MonitoringHelper> monitoringHelperProvider,
      Provider<AuthErrorHelper> authErrorHelperProvider,
      Provider<AuthConfig> authConfigProvider,
      Provider<EnvironmentHandler> environmentHandlerProvider) {
    return new AppAuthManager_Factory(authorizationServiceProvider, repositoryProvider, monitoringHelperProvider, authErrorHelperProvider, authConfigProvider, environmentHandlerProvider);
  }

  /**
   * Direct construction from already-resolved dependencies, for callers that do not go through
   * providers.
   */
  public static AppAuthManager newInstance(AuthorizationService authorizationService,
      AuthRepository repository, MonitoringHelper monitoringHelper,
      AuthErrorHelper authErrorHelper, AuthConfig authConfig,
      EnvironmentHandler environmentHandler) {
    return new AppAuthManager(authorizationService, repository, monitoringHelper, authErrorHelper, authConfig, environmentHandler);
  }
}
