package com.fenvevo.identity.auth.data.storage;

import android.content.Context;

import com.fenvevo.identity.auth.helper.FreshAuthStateProvider;

import qe.a_2;

public final class IdentityPrefManager_Factory implements a_2 {
  private final a_2 contextProvider;

  private final a_2 freshAuthStateProvider;

  public IdentityPrefManager_Factory(a_2 contextProvider,
      a_2 freshAuthStateProvider) {
    this.contextProvider = contextProvider;
    this.freshAuthStateProvider = freshAuthStateProvider;
  }

  @Override
  public IdentityPrefManager get() {
    // contextProvider must yield a Context and freshAuthStateProvider a FreshAuthStateProvider, or
    // the casts throw.
    return newInstance((Context) contextProvider.get(), (FreshAuthStateProvider) freshAuthStateProvider.get());
  }

  public static IdentityPrefManager_Factory create(a_2 contextProvider,
      a_2 freshAuthStateProvider) {
    return new IdentityPrefManager_Factory(contextProvider, freshAuthStateProvider);
  }

  public static IdentityPrefManager newInstance(Context context,
      FreshAuthStateProvider freshAuthStateProvider) {
    return new IdentityPrefManager(context, freshAuthStateProvider);
  }
}
