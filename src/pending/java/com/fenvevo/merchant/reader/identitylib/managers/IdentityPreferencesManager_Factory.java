/*
 * Builds IdentityPreferencesManager from a javax.inject provider of SharedPreferences. The factory
 * only keeps the provider; the preferences are fetched when get() is called, not when the factory
 * is created.
 */
package com.fenvevo.merchant.reader.identitylib.managers;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class IdentityPreferencesManager_Factory implements Provider {
    private final Provider sharedPreferencesProvider;

    public IdentityPreferencesManager_Factory(Provider sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static IdentityPreferencesManager_Factory create(Provider sharedPreferencesProvider) {
        return new IdentityPreferencesManager_Factory(sharedPreferencesProvider);
    }

    public static IdentityPreferencesManager newInstance(SharedPreferences sharedPreferences) {
        return new IdentityPreferencesManager(sharedPreferences);
    }

    /**
     * Each call asks the provider again and constructs a new manager. A provider bound to
     * something other than SharedPreferences fails on the cast here.
     */
    @Override
    public IdentityPreferencesManager get() {
        return newInstance((SharedPreferences)this.sharedPreferencesProvider.get());
    }
}
