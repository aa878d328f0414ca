/*
 * Creates IdentityPrefManager instances. get() pulls an Android Context and a
 * FreshAuthStateProvider from the stored providers and passes them to newInstance. HiltAuthModule
 * binds IdentityPrefManager as the singleton IdentityStorage.
 */
package com.fenvevo.identity.auth.data.storage;

import android.content.Context;

import com.fenvevo.identity.auth.helper.FreshAuthStateProvider;

import javax.inject.Provider;

public final class IdentityPrefManager_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider freshAuthStateProvider;

  public IdentityPrefManager_Factory(Provider contextProvider,
      Provider freshAuthStateProvider) {
    this.contextProvider = contextProvider;
    this.freshAuthStateProvider = freshAuthStateProvider;
  }

  @Override
  public IdentityPrefManager get() {
    // A new manager is created on each call; single-instance behaviour comes from the @Singleton
    // binding, not from this factory.
    return newInstance((Context) contextProvider.get(), (FreshAuthStateProvider) freshAuthStateProvider.get());
  }

  public static IdentityPrefManager_Factory create(Provider contextProvider,
      Provider freshAuthStateProvider) {
    return new IdentityPrefManager_Factory(contextProvider, freshAuthStateProvider);
  }

  public static IdentityPrefManager newInstance(Context context,
      FreshAuthStateProvider freshAuthStateProvider) {
    return new IdentityPrefManager(context, freshAuthStateProvider);
  }
}
