/*
 * Builds FeatureFlagPreferenceManager instances for dependency injection. create wraps a
 * SharedPreferences provider, and each get() call pulls preferences from it and constructs a new
 * manager through newInstance.
 */
package com.fenvevo.base.common.featureflag;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class FeatureFlagPreferenceManager_Factory implements Provider {

    private final Provider sharedPreferencesProvider;

    public FeatureFlagPreferenceManager_Factory(Provider sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static FeatureFlagPreferenceManager_Factory create(Provider sharedPreferencesProvider) {
        return new FeatureFlagPreferenceManager_Factory(sharedPreferencesProvider);
    }

    @Override
    public FeatureFlagPreferenceManager get() {
        // The provider is untyped, so its result is cast; a provider that yields another type
        // throws ClassCastException here.
        return newInstance((SharedPreferences) sharedPreferencesProvider.get());
    }

    public static FeatureFlagPreferenceManager newInstance(SharedPreferences sharedPreferences) {
        return new FeatureFlagPreferenceManager(sharedPreferences);
    }
}
