package com.fenvevo.analyticskit.model;

/**
 * Stand-in for the vendor analytics kit's per-merchant feature switch (not served).
 */
public interface RemoteFeatureConfiguration {
    boolean isFeatureEnabled(String countryCode, String merchantCode);
}
