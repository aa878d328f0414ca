package com.fenvevo.analyticskit;

import com.fenvevo.analyticskit.model.RemoteFeatureConfiguration;

/**
 * Stand-in for the vendor analytics kit's remote configuration (not served): flags by identifier.
 */
public interface RemoteConfig {
    boolean boolForIdentifier(String identifier);

    RemoteFeatureConfiguration remoteFeatureConfigurationForIdentifier(String identifier);
}
