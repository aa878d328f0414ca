/*
 * Builds AppAuthForceRefreshTokenProvider for dependency injection from five providers, one per
 * constructor argument. The factory stores providers rather than values. Each get() therefore asks
 * every provider again and constructs a fresh token provider. Whether the dependencies themselves
 * are shared depends on the providers supplied.
 */
package com.fenvevo.identity.auth.token;

import com.fenvevo.base.CoroutinesDispatcherProvider;
import com.fenvevo.identity.auth.data.AuthRepository;
import com.fenvevo.identity.auth.helper.AuthErrorHelper;
import com.fenvevo.identity.auth.helper.MonitoringHelper;

import net.openid.appauth.AuthorizationService;

import javax.inject.Provider;

public final class AppAuthForceRefreshTokenProvider_Factory implements Provider<AppAuthForceRefreshTokenProvider> {
  /**
   * The provider fields follow the constructor's parameter order, and get() reads them in that
   * same order.
   */
  private final Provider<AuthorizationService> authorizationServiceProvider;

  private final Provider<AuthRepository> repositoryProvider;

  private final Provider<MonitoringHelper> monitoringHelperProvider;

  private final Provider<AuthErrorHelper> authErrorHelperProvider;

  private final Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider;

  public AppAuthForceRefreshTokenProvider_Factory(
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<AuthRepository> repositoryProvider,
      Provider<MonitoringHelper> monitoringHelperProvider,
      Provider<AuthErrorHelper> authErrorHelperProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider) {
    this.authorizationServiceProvider = authorizationServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.monitoringHelperProvider = monitoringHelperProvider;
    this.authErrorHelperProvider = authErrorHelperProvider;
    this.coroutinesDispatcherProvider = coroutinesDispatcherProvider;
  }

  @Override
  public AppAuthForceRefreshTokenProvider get() {
    // Calls each provider once, in order: authorization service, repository, monitoring helper,
    // error helper, dispatcher provider. If one throws, construction stops before the instance
    // exists.
    return newInstance(authorizationServiceProvider.get(), repositoryProvider.get(), monitoringHelperProvider.get(), authErrorHelperProvider.get(), coroutinesDispatcherProvider.get());
  }

  /**
   * Returns a new factory on every call; nothing is cached here.
   */
  public static AppAuthForceRefreshTokenProvider_Factory create(
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<AuthRepository> repositoryProvider,
      Provider<MonitoringHelper> monitoringHelperProvider,
      Provider<AuthErrorHelper> authErrorHelperProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider) {
    return new AppAuthForceRefreshTokenProvider_Factory(authorizationServiceProvider, repositoryProvider, monitoringHelperProvider, authErrorHelperProvider, coroutinesDispatcherProvider);
  }

  /**
   * Lets a caller that already holds the five dependencies construct the provider without any
   * Provider wrappers.
   */
  public static AppAuthForceRefreshTokenProvider newInstance(
      AuthorizationService authorizationService, AuthRepository repository,
      MonitoringHelper monitoringHelper, AuthErrorHelper authErrorHelper,
      CoroutinesDispatcherProvider coroutinesDispatcherProvider) {
    return new AppAuthForceRefreshTokenProvider(authorizationService, repository, monitoringHelper, authErrorHelper, coroutinesDispatcherProvider);
  }
}
