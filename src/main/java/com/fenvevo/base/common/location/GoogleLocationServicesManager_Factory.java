/*
 * Builds GoogleLocationServicesManager instances for dependency injection. create stores four
 * untyped providers: settings client, fused location client, platform location manager and health
 * tracker. Each get() resolves all four and constructs a new manager through newInstance. Because
 * every manager creates its own location callback, instances from separate get() calls do not
 * share update registrations or cached locations.
 */
package com.fenvevo.base.common.location;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.SettingsClient;

import javax.inject.Provider;

public final class GoogleLocationServicesManager_Factory implements Provider {

    private final Provider settingsClientProvider;
    private final Provider fusedLocationProviderClientProvider;
    private final Provider locationManagerProvider;
    private final Provider locationServicesHealthTrackerProvider;

    /**
     * The providers are only stored here; none is resolved until get() runs.
     */
    public GoogleLocationServicesManager_Factory(Provider settingsClientProvider, Provider fusedLocationProviderClientProvider, Provider locationManagerProvider, Provider locationServicesHealthTrackerProvider) {
        this.settingsClientProvider = settingsClientProvider;
        this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
        this.locationManagerProvider = locationManagerProvider;
        this.locationServicesHealthTrackerProvider = locationServicesHealthTrackerProvider;
    }

    public static GoogleLocationServicesManager_Factory create(Provider settingsClientProvider, Provider fusedLocationProviderClientProvider, Provider locationManagerProvider, Provider locationServicesHealthTrackerProvider) {
        return new GoogleLocationServicesManager_Factory(settingsClientProvider, fusedLocationProviderClientProvider, locationManagerProvider, locationServicesHealthTrackerProvider);
    }

    /**
     * Lets callers that already hold all four dependencies construct the manager directly, without
     * providers.
     */
    public static GoogleLocationServicesManager newInstance(SettingsClient settingsClient, FusedLocationProviderClient fusedLocationProviderClient, android.location.LocationManager locationManager, LocationServicesHealthTracker locationServicesHealthTracker) {
        return new GoogleLocationServicesManager(settingsClient, fusedLocationProviderClient, locationManager, locationServicesHealthTracker);
    }

    @Override
    public GoogleLocationServicesManager get() {
        // Resolution follows the constructor's order: settings client, fused client, platform
        // location manager, health tracker. A provider that yields the wrong type throws
        // ClassCastException at its cast, before any later provider is called.
        return newInstance((SettingsClient) settingsClientProvider.get(), (FusedLocationProviderClient) fusedLocationProviderClientProvider.get(), (android.location.LocationManager) locationManagerProvider.get(), (LocationServicesHealthTracker) locationServicesHealthTrackerProvider.get());
    }
}
