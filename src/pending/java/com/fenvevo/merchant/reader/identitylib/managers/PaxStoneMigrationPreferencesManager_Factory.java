/*
 * Builds PaxStoneMigrationPreferencesManager from two javax.inject providers, one for
 * SharedPreferences and one for IdentityModel. create() and the constructor just keep both
 * providers. get() resolves them, preferences first, and passes them to newInstance, which callers
 * holding both objects can also use directly.
 */
package com.fenvevo.merchant.reader.identitylib.managers;

import android.content.SharedPreferences;

import com.fenvevo.merchant.reader.identitylib.models.IdentityModel;

import javax.inject.Provider;

public final class PaxStoneMigrationPreferencesManager_Factory implements Provider {
    /**
     * Both providers are raw, so get() casts what they return. A binding of the wrong type fails
     * with ClassCastException there.
     */
    private final Provider sharedPreferencesProvider;

    private final Provider identityModelProvider;

    public PaxStoneMigrationPreferencesManager_Factory(Provider sharedPreferencesProvider, Provider identityModelProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.identityModelProvider = identityModelProvider;
    }

    public static PaxStoneMigrationPreferencesManager_Factory create(Provider sharedPreferencesProvider, Provider identityModelProvider) {
        return new PaxStoneMigrationPreferencesManager_Factory(sharedPreferencesProvider, identityModelProvider);
    }

    public static PaxStoneMigrationPreferencesManager newInstance(SharedPreferences sharedPreferences, IdentityModel identityModel) {
        return new PaxStoneMigrationPreferencesManager(sharedPreferences, identityModel);
    }

    /**
     * A new manager is built on every call. Whether it shares its preferences or model with other
     * objects depends on each provider's scoping.
     */
    @Override
    public PaxStoneMigrationPreferencesManager get() {
        return newInstance((SharedPreferences)this.sharedPreferencesProvider.get(), (IdentityModel)this.identityModelProvider.get());
    }
}
