package com.fenvevo.base.common.featureflag;

import com.fenvevo.base.common.config.ConfigProvider;

import qe.a_2;

/**
 * Each get() resolves a ConfigProvider and returns a fresh FeatureFlagProvider. No instance is
 * cached here.
 */
public final class FeatureFlagProvider_Factory implements a_2 {

    private final a_2 configProvider;

    public FeatureFlagProvider_Factory(a_2 configProvider) {
        this.configProvider = configProvider;
    }

    public static FeatureFlagProvider_Factory create(a_2 configProvider) {
        return new FeatureFlagProvider_Factory(configProvider);
    }

    @Override
    public FeatureFlagProvider get() {
        return newInstance((ConfigProvider) configProvider.get());
    }

    public static FeatureFlagProvider newInstance(ConfigProvider configProvider) {
        return new FeatureFlagProvider(configProvider);
    }
}
