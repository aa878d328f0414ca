/*
 * Supplies the AppAuth AuthorizationService to the graph by delegating to HiltAuthModule.Companion
 * with the injected Context. get() reads the context provider on every call. Caching to a single
 * instance comes from the @Singleton annotation on the module method, not from this class.
 */
package com.fenvevo.identity.auth.di;

import android.content.Context;

import gd.c_2;

import net.openid.appauth.AuthorizationService;

import javax.inject.Provider;

public final class HiltAuthModule_Companion_ProvideAuthorizationServiceFactory implements Provider {
  private final Provider contextProvider;

  public HiltAuthModule_Companion_ProvideAuthorizationServiceFactory(
      Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthorizationService get() {
    return provideAuthorizationService((Context) contextProvider.get());
  }

  public static HiltAuthModule_Companion_ProvideAuthorizationServiceFactory create(
      Provider contextProvider) {
    return new HiltAuthModule_Companion_ProvideAuthorizationServiceFactory(contextProvider);
  }

  public static AuthorizationService provideAuthorizationService(Context context) {
    // Construction goes through the module so that this factory and the module stay the single
    // place the service is built.
    AuthorizationService service = HiltAuthModule.Companion.provideAuthorizationService(context);
    c_2.j(service);
    return service;
  }
}
