/*
 * Builds FeatureFlagProvider instances for dependency injection. On every get() call it pulls a
 * ConfigProvider from the wrapped provider and passes it to newInstance, so each call yields a new
 * object.
 */
package com.fenvevo.base.common.featureflag;

import com.fenvevo.base.common.config.ConfigProvider;

import javax.inject.Provider;

public final class FeatureFlagProvider_Factory implements Provider {

    private final Provider configProvider;

    public FeatureFlagProvider_Factory(Provider configProvider) {
        this.configProvider = configProvider;
    }

    public static FeatureFlagProvider_Factory create(Provider configProvider) {
        return new FeatureFlagProvider_Factory(configProvider);
    }

    @Override
    public FeatureFlagProvider get() {
        return newInstance((ConfigProvider) configProvider.get());
    }

    /**
     * Lets callers that already hold a ConfigProvider construct the flag provider directly,
     * without going through a Provider.
     */
    public static FeatureFlagProvider newInstance(ConfigProvider configProvider) {
        return new FeatureFlagProvider(configProvider);
    }
}
