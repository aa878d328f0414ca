/*
 * Builds BypassSSLHelper instances for dependency injection from two providers. Each get() call
 * pulls values from both providers and constructs a new helper. newInstance builds one directly
 * from dependencies that are already resolved.
 */
package com.fenvevo.base.network.helper;

import com.fenvevo.base.common.config.ConfigProvider;
import com.fenvevo.base.common.featureflag.FeatureUtils;

import javax.inject.Provider;

public final class BypassSSLHelper_Factory implements Provider {
    private final Provider configProvider;
    private final Provider featureUtilsProvider;

    /**
     * Argument order matters here. The first provider must yield a ConfigProvider and the second a
     * FeatureUtils, because get() casts them in that order. If they are swapped, get() fails with
     * a ClassCastException.
     */
    public BypassSSLHelper_Factory(Provider provider2, Provider provider22) {
        this.configProvider = provider2;
        this.featureUtilsProvider = provider22;
    }

    public static BypassSSLHelper_Factory create(Provider provider2, Provider provider22) {
        return new BypassSSLHelper_Factory(provider2, provider22);
    }

    public static BypassSSLHelper newInstance(ConfigProvider configProvider, FeatureUtils featureUtils) {
        return new BypassSSLHelper(configProvider, featureUtils);
    }

    @Override // inject.Provider
    public BypassSSLHelper get() {
        return newInstance((ConfigProvider) this.configProvider.get(), (FeatureUtils) this.featureUtilsProvider.get());
    }
}
