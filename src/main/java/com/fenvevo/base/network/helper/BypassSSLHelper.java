/*
 * Decides whether SSL checks should be bypassed. Only an internal build with the "Bypass SSL
 * Check" feature flag enabled yields true. Any other build returns false without consulting the
 * flag at all.
 */
package com.fenvevo.base.network.helper;

import com.fenvevo.base.common.config.ConfigProvider;
import com.fenvevo.base.common.featureflag.FeatureUtils;

import common.CommonUtils;

import javax.inject.Inject;

public final class BypassSSLHelper {

    private final ConfigProvider configProvider;
    private final FeatureUtils featureUtils;

    @Inject
    public BypassSSLHelper(ConfigProvider configProvider, FeatureUtils featureUtils) {
        CommonUtils.checkParameterNotNull(configProvider, "configProvider");
        CommonUtils.checkParameterNotNull(featureUtils, "featureUtils");
        this.configProvider = configProvider;
        this.featureUtils = featureUtils;
    }

    public final boolean shouldBypassSSL() {
        if (!configProvider.isInternalBuild()) {
            return false;
        }
        return featureUtils.isFeatureEnabled("Bypass SSL Check");
    }
}
