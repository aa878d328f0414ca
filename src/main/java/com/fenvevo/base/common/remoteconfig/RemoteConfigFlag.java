/*
 * Answers whether a remotely configured feature is on for the current user: isEnabled looks up the
 * configuration stored under the key and lets it decide from the business country code and
 * merchant code taken from UserDetailsProvider.
 */
package com.fenvevo.base.common.remoteconfig;

import com.fenvevo.analyticskit.RemoteConfig;
import com.fenvevo.analyticskit.model.RemoteFeatureConfiguration;
import com.fenvevo.base.common.config.UserDetailsProvider;

import javax.inject.Inject;

public final class RemoteConfigFlag {

    private final RemoteConfig remoteConfig;

    private final UserDetailsProvider userDetailsProvider;

    @Inject
    public RemoteConfigFlag(RemoteConfig remoteConfig, UserDetailsProvider userDetailsProvider) {
        this.remoteConfig = remoteConfig;
        this.userDetailsProvider = userDetailsProvider;
    }

    public final boolean isEnabled(String key) {
        RemoteFeatureConfiguration remoteFeatureConfiguration =
                remoteConfig.remoteFeatureConfigurationForIdentifier(key);
        // A key with no configuration counts as disabled rather than failing.
        if (remoteFeatureConfiguration == null) {
            return false;
        }
        // The country and merchant codes are fetched on each call rather than cached here.
        return remoteFeatureConfiguration.isFeatureEnabled(
                userDetailsProvider.getBusinessCountryCode(),
                userDetailsProvider.getMerchantCode());
    }
}
