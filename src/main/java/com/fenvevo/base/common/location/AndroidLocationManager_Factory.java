/*
 * Builds AndroidLocationManager instances for dependency injection. create wraps providers of the
 * platform location manager and ConfigProvider. Each get() resolves both and constructs a new
 * manager through newInstance.
 */
package com.fenvevo.base.common.location;

import com.fenvevo.base.common.config.ConfigProvider;

import javax.inject.Provider;

public final class AndroidLocationManager_Factory implements Provider {

    private final Provider locationManagerProvider;
    private final Provider configProvider;

    public AndroidLocationManager_Factory(Provider locationManagerProvider, Provider configProvider) {
        this.locationManagerProvider = locationManagerProvider;
        this.configProvider = configProvider;
    }

    public static AndroidLocationManager_Factory create(Provider locationManagerProvider, Provider configProvider) {
        return new AndroidLocationManager_Factory(locationManagerProvider, configProvider);
    }

    @Override
    public AndroidLocationManager get() {
        // Each new manager reads every provider's last known location in its constructor.
        // Resolution order follows the constructor's parameters: location manager, then config.
        return newInstance((android.location.LocationManager) locationManagerProvider.get(), (ConfigProvider) configProvider.get());
    }

    public static AndroidLocationManager newInstance(android.location.LocationManager locationManager, ConfigProvider configProvider) {
        return new AndroidLocationManager(locationManager, configProvider);
    }
}
