/*
 * Supplies the identity ObservabilityProvider by delegating to
 * HiltIdentityObservabilityModule.Companion on each get(). The factory takes no inputs and holds
 * no state.
 */
package com.fenvevo.identity.auth.di;

import com.fenvevo.observabilitylib.ObservabilityProvider;

import gd.c_2;

import javax.inject.Provider;

public final class HiltIdentityObservabilityModule_Companion_ProvideIdentityObservabilityProviderFactory implements Provider {
  @Override
  public ObservabilityProvider get() {
    return provideIdentityObservabilityProvider();
  }

  public static HiltIdentityObservabilityModule_Companion_ProvideIdentityObservabilityProviderFactory create(
      ) {
    // The lazy holder returns one shared factory. The providers it hands out are still created
    // anew by each get() unless the module scopes them.
    return InstanceHolder.INSTANCE;
  }

  public static ObservabilityProvider provideIdentityObservabilityProvider() {
    ObservabilityProvider provider = HiltIdentityObservabilityModule.Companion.provideIdentityObservabilityProvider();
    c_2.j(provider);
    return provider;
  }

  public static final class InstanceHolder {
    private static final HiltIdentityObservabilityModule_Companion_ProvideIdentityObservabilityProviderFactory INSTANCE = new HiltIdentityObservabilityModule_Companion_ProvideIdentityObservabilityProviderFactory();

    private InstanceHolder() {
    }
  }
}
