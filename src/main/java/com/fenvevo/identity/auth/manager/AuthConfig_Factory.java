/*
 * Creates AuthConfig for dependency injection. Each get() pulls a Context from the provider and
 * wraps it in a new AuthConfig.
 */
package com.fenvevo.identity.auth.manager;

import android.content.Context;

import javax.inject.Provider;

public final class AuthConfig_Factory implements Provider<AuthConfig> {
  private final Provider<Context> contextProvider;

  public AuthConfig_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthConfig get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Unlike the no-argument factories, this returns a new factory on every call.
   */
  public static AuthConfig_Factory create(
      Provider<Context> contextProvider) {
    return new AuthConfig_Factory(contextProvider);
  }

  /**
   * Builds directly from a Context that the caller already holds, without going through a
   * provider.
   */
  public static AuthConfig newInstance(Context context) {
    return new AuthConfig(context);
  }
}
