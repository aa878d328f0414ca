package com.fenvevo.base.common.featureflag;

import android.content.SharedPreferences;

import qe.a_2;

/**
 * Each get() asks the provider for SharedPreferences and builds a new manager. No instance is
 * cached here.
 */
public final class FeatureFlagPreferenceManager_Factory implements a_2 {

    private final a_2 sharedPreferencesProvider;

    public FeatureFlagPreferenceManager_Factory(a_2 sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static FeatureFlagPreferenceManager_Factory create(a_2 sharedPreferencesProvider) {
        return new FeatureFlagPreferenceManager_Factory(sharedPreferencesProvider);
    }

    @Override
    public FeatureFlagPreferenceManager get() {
        return newInstance((SharedPreferences) sharedPreferencesProvider.get());
    }

    public static FeatureFlagPreferenceManager newInstance(SharedPreferences sharedPreferences) {
        return new FeatureFlagPreferenceManager(sharedPreferences);
    }
}
