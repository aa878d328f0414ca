/*
 * Provider2 that builds SharedPreferences on demand: get pulls a Context from contextProvider and
 * hands it to the static provideSharedPreferences, which asks HiltBaseCommonModule.Companion for
 * the preferences and passes them through Intrinsics.j before returning them. Each get call
 * repeats the lookup, and this class keeps nothing but the context provider.
 */
package com.fenvevo.base.common.di;

import android.content.Context;
import android.content.SharedPreferences;

import gd.Intrinsics;

import providers.Provider2;

public final class HiltBaseCommonModule_Companion_ProvideSharedPreferencesFactory implements Provider2 {
  private final Provider2 contextProvider;

  public HiltBaseCommonModule_Companion_ProvideSharedPreferencesFactory(
      Provider2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences((Context) contextProvider.get());
  }

  public static HiltBaseCommonModule_Companion_ProvideSharedPreferencesFactory create(
      Provider2 contextProvider) {
    return new HiltBaseCommonModule_Companion_ProvideSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(Context context) {
    SharedPreferences preferences = HiltBaseCommonModule.Companion.provideSharedPreferences(context);
    Intrinsics.j(preferences);
    return preferences;
  }
}
