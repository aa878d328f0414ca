/*
 * Produces the LoginMigrationHintApi. get() reads the @AuthRetrofit Retrofit from its provider and
 * lets the module create the interface proxy from it. The API therefore shares that Retrofit's
 * base URL, JSON converter and HTTP client.
 */
package com.fenvevo.identity.auth.di;

import com.fenvevo.identity.auth.data.migration.LoginMigrationHintApi;

import gd.c_2;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HiltAuthModule_Companion_ProvideLoginMigrationHintApiFactory implements Provider {
  private final Provider retrofitProvider;

  public HiltAuthModule_Companion_ProvideLoginMigrationHintApiFactory(
      Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginMigrationHintApi get() {
    // A Retrofit that lacks the auth settings would still yield an API object here, but with the
    // wrong endpoint and headers.
    return provideLoginMigrationHintApi((Retrofit) retrofitProvider.get());
  }

  public static HiltAuthModule_Companion_ProvideLoginMigrationHintApiFactory create(
      Provider retrofitProvider) {
    return new HiltAuthModule_Companion_ProvideLoginMigrationHintApiFactory(retrofitProvider);
  }

  public static LoginMigrationHintApi provideLoginMigrationHintApi(Retrofit retrofit) {
    LoginMigrationHintApi api = HiltAuthModule.Companion.provideLoginMigrationHintApi(retrofit);
    c_2.j(api);
    return api;
  }
}
