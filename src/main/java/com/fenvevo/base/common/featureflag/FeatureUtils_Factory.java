/*
 * Builds FeatureUtils for dependency injection from two wrapped providers. Each get() resolves a
 * FeatureFlagPreferenceManager and then a FeatureFlagProvider, and hands both to newInstance,
 * which constructs a new FeatureUtils.
 */
package com.fenvevo.base.common.featureflag;

import javax.inject.Provider;

public final class FeatureUtils_Factory implements Provider {

    private final Provider featureFlagPreferenceManagerProvider;
    private final Provider featureFlagProvider;

    /**
     * The providers are only stored here; nothing is resolved until get() runs.
     */
    public FeatureUtils_Factory(Provider featureFlagPreferenceManagerProvider, Provider featureFlagProvider) {
        this.featureFlagPreferenceManagerProvider = featureFlagPreferenceManagerProvider;
        this.featureFlagProvider = featureFlagProvider;
    }

    public static FeatureUtils_Factory create(Provider featureFlagPreferenceManagerProvider, Provider featureFlagProvider) {
        return new FeatureUtils_Factory(featureFlagPreferenceManagerProvider, featureFlagProvider);
    }

    @Override
    public FeatureUtils get() {
        // Both casts assume the providers yield exactly these types; a mismatch throws
        // ClassCastException at this call, not when the factory is created.
        return newInstance((FeatureFlagPreferenceManager) featureFlagPreferenceManagerProvider.get(), (FeatureFlagProvider) featureFlagProvider.get());
    }

    public static FeatureUtils newInstance(FeatureFlagPreferenceManager featureFlagPreferenceManager, FeatureFlagProvider featureFlagProvider) {
        return new FeatureUtils(featureFlagPreferenceManager, featureFlagProvider);
    }
}
