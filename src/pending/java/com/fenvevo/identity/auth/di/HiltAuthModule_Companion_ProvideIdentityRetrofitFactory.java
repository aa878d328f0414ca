package com.fenvevo.identity.auth.di;

import com.fenvevo.base.common.environment.EnvironmentHandler;

import gd.c_2;

import javax.inject.Provider;

import yg.s0_2;

import zf.i0_2;

/**
 * Both providers are resolved on every get(). The client is then wrapped by getHttpClient, so the
 * injected client itself is passed in unchanged.
 */
public final class HiltAuthModule_Companion_ProvideIdentityRetrofitFactory implements Provider {
  private final Provider clientProvider;

  private final Provider environmentHandlerProvider;

  public HiltAuthModule_Companion_ProvideIdentityRetrofitFactory(
      Provider clientProvider,
      Provider environmentHandlerProvider) {
    this.clientProvider = clientProvider;
    this.environmentHandlerProvider = environmentHandlerProvider;
  }

  @Override
  public s0_2 get() {
    return provideIdentityRetrofit((i0_2) clientProvider.get(), (EnvironmentHandler) environmentHandlerProvider.get());
  }

  public static HiltAuthModule_Companion_ProvideIdentityRetrofitFactory create(
      Provider clientProvider,
      Provider environmentHandlerProvider) {
    return new HiltAuthModule_Companion_ProvideIdentityRetrofitFactory(clientProvider, environmentHandlerProvider);
  }

  /**
   * Builds the auth instance from a resolved client and environment. The base URL is read from
   * environmentHandler at call time.
   */
  public static s0_2 provideIdentityRetrofit(i0_2 client,
      EnvironmentHandler environmentHandler) {
    s0_2 retrofit = HiltAuthModule.Companion.provideIdentityRetrofit(client, environmentHandler);
    c_2.j(retrofit);
    return retrofit;
  }
}
