package com.fenvevo.base.common.location;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.SettingsClient;

import javax.inject.Provider;

/**
 * Each get() resolves all four providers and builds a new GoogleLocationServicesManager. Its
 * constructor creates the LocationCallback.
 */
public final class GoogleLocationServicesManager_Factory implements a_2 {

    private final a_2 settingsClientProvider;
    private final a_2 fusedLocationProviderClientProvider;
    private final a_2 locationManagerProvider;
    private final a_2 locationServicesHealthTrackerProvider;

    public GoogleLocationServicesManager_Factory(a_2 settingsClientProvider, a_2 fusedLocationProviderClientProvider, a_2 locationManagerProvider, a_2 locationServicesHealthTrackerProvider) {
        this.settingsClientProvider = settingsClientProvider;
        this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
        this.locationManagerProvider = locationManagerProvider;
        this.locationServicesHealthTrackerProvider = locationServicesHealthTrackerProvider;
    }

    public static GoogleLocationServicesManager_Factory create(a_2 settingsClientProvider, a_2 fusedLocationProviderClientProvider, a_2 locationManagerProvider, a_2 locationServicesHealthTrackerProvider) {
        return new GoogleLocationServicesManager_Factory(settingsClientProvider, fusedLocationProviderClientProvider, locationManagerProvider, locationServicesHealthTrackerProvider);
    }

    /**
     * Builds the manager from the given instances directly, without going through the providers.
     */
    public static GoogleLocationServicesManager newInstance(SettingsClient settingsClient, FusedLocationProviderClient fusedLocationProviderClient, android.location.LocationManager locationManager, LocationServicesHealthTracker locationServicesHealthTracker) {
        return new GoogleLocationServicesManager(settingsClient, fusedLocationProviderClient, locationManager, locationServicesHealthTracker);
    }

    @Override
    public GoogleLocationServicesManager get() {
        // Provider order must match the constructor: settings client, fused client, system
        // location manager, health tracker. A mismatched provider fails its cast at runtime.
        return newInstance((SettingsClient) settingsClientProvider.get(), (FusedLocationProviderClient) fusedLocationProviderClientProvider.get(), (android.location.LocationManager) locationManagerProvider.get(), (LocationServicesHealthTracker) locationServicesHealthTrackerProvider.get());
    }
}
