package com.fenvevo.identity.auth.di;

import com.fenvevo.identity.auth.data.migration.LoginMigrationHintApi;

import gd.c_2;

import javax.inject.Provider;

import yg.s0_2;

public final class HiltAuthModule_Companion_ProvideLoginMigrationHintApiFactory implements Provider {
  private final Provider retrofitProvider;

  public HiltAuthModule_Companion_ProvideLoginMigrationHintApiFactory(
      Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginMigrationHintApi get() {
    return provideLoginMigrationHintApi((s0_2) retrofitProvider.get());
  }

  public static HiltAuthModule_Companion_ProvideLoginMigrationHintApiFactory create(
      Provider retrofitProvider) {
    return new HiltAuthModule_Companion_ProvideLoginMigrationHintApiFactory(retrofitProvider);
  }

  public static LoginMigrationHintApi provideLoginMigrationHintApi(s0_2 retrofit) {
    LoginMigrationHintApi api = HiltAuthModule.Companion.provideLoginMigrationHintApi(retrofit);
    c_2.j(api);
    return api;
  }
}
