/*
 * Holds two javax.inject providers and turns their current values into a
 * RegisterSerialNumberTracking on request: create() and the constructor only store the providers,
 * and get() passes the cast results to newInstance(), which callers that already hold both
 * dependencies can also use directly.
 */
package com.fenvevo.merchant.reader.identitylib.tracking;

import com.fenvevo.analyticskit.Analytics;
import com.fenvevo.merchant.reader.identitylib.managers.IdentityPreferencesManager;

import javax.inject.Provider;

/**
 * Creates RegisterSerialNumberTracking by constructor injection. Providers are read in constructor
 * order: analytics first, then preferences.
 */
public final class RegisterSerialNumberTracking_Factory implements Provider {
    /**
     * Both fields use the raw Provider type, so get() must cast each result; a provider of the
     * wrong type still compiles and fails with ClassCastException only when get() runs.
     */
    private final Provider analyticsTrackerProvider;
    private final Provider identityPreferencesManagerProvider;

    public RegisterSerialNumberTracking_Factory(final Provider analyticsTrackerProvider, final Provider identityPreferencesManagerProvider) {
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.identityPreferencesManagerProvider = identityPreferencesManagerProvider;
    }

    /**
     * Argument order matters here, because the untyped providers would compile even if swapped and
     * would then fail at the casts in get().
     */
    public static RegisterSerialNumberTracking_Factory create(final Provider analyticsTrackerProvider, final Provider identityPreferencesManager) {
        return new RegisterSerialNumberTracking_Factory(analyticsTrackerProvider, identityPreferencesManager);
    }

    public static RegisterSerialNumberTracking newInstance(final Analytics googleAnalyticsTracker, final IdentityPreferencesManager identityPreferencesManager) {
        return new RegisterSerialNumberTracking(googleAnalyticsTracker, identityPreferencesManager);
    }

    @Override
    public RegisterSerialNumberTracking get() {
        // A new RegisterSerialNumberTracking is built on every get(), and both providers are
        // queried each time.
        return newInstance((Analytics) this.analyticsTrackerProvider.get(), (IdentityPreferencesManager) this.identityPreferencesManagerProvider.get());
    }
}
