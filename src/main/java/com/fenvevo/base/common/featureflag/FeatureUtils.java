package com.fenvevo.base.common.featureflag;

import javax.inject.Inject;

/**
 * A flag set on the device (feature-flag preferences) wins; otherwise the flag's default from
 * {@link FeatureFlagProvider} applies.
 */
public final class FeatureUtils {

    private final FeatureFlagPreferenceManager featureFlagPreferenceManager;
    private final FeatureFlagProvider featureFlagProvider;

    @Inject
    public FeatureUtils(FeatureFlagPreferenceManager featureFlagPreferenceManager, FeatureFlagProvider featureFlagProvider) {
        this.featureFlagPreferenceManager = featureFlagPreferenceManager;
        this.featureFlagProvider = featureFlagProvider;
    }

    public boolean isFeatureEnabled(String featureName) {
        return featureFlagPreferenceManager.getFeatureFlag(featureName, featureFlagProvider.isFeatureEnabledByDefault(featureName));
    }
}
