/*
 * Supplies the @AuthRetrofit Retrofit. get() reads a base OkHttpClient and an EnvironmentHandler
 * from the stored providers. It then calls HiltAuthModule.Companion.provideIdentityRetrofit, which
 * adds the auth interceptors and the environment's auth URL. The resulting Retrofit is what the
 * LoginMigrationHintApi factory consumes.
 */
package com.fenvevo.identity.auth.di;

import com.fenvevo.base.common.environment.EnvironmentHandler;

import gd.c_2;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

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
  public Retrofit get() {
    // The environment handler is read on each call, so a Retrofit built later picks up whatever
    // auth URL the environment reports at that moment.
    return provideIdentityRetrofit((OkHttpClient) clientProvider.get(), (EnvironmentHandler) environmentHandlerProvider.get());
  }

  public static HiltAuthModule_Companion_ProvideIdentityRetrofitFactory create(
      Provider clientProvider,
      Provider environmentHandlerProvider) {
    return new HiltAuthModule_Companion_ProvideIdentityRetrofitFactory(clientProvider, environmentHandlerProvider);
  }

  public static Retrofit provideIdentityRetrofit(OkHttpClient client,
      EnvironmentHandler environmentHandler) {
    Retrofit retrofit = HiltAuthModule.Companion.provideIdentityRetrofit(client, environmentHandler);
    c_2.j(retrofit);
    return retrofit;
  }
}
