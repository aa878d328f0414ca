/*
 * Stores and reads boolean feature flags in an injected SharedPreferences, keyed by flag name. A
 * read falls back to the caller's default when no value is stored under that key.
 */
package com.fenvevo.base.common.featureflag;

import android.content.SharedPreferences;

import javax.inject.Inject;

public final class FeatureFlagPreferenceManager {

    private final SharedPreferences sharedPreferences;

    @Inject
    public FeatureFlagPreferenceManager(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public boolean getFeatureFlag(String flagName, boolean defaultValue) {
        return sharedPreferences.getBoolean(flagName, defaultValue);
    }

    public void setFeatureFlag(String flagName, boolean value) {
        // apply() updates the in-memory preferences at once and writes them to disk in the
        // background.
        sharedPreferences.edit()
                .putBoolean(flagName, value)
                .apply();
    }
}
