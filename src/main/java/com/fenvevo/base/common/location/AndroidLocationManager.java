/*
 * Tracks the device's best known location through the platform LocationManager. Fixes come from
 * polling every provider's last known location and from listener callbacks, and isBetterLocation
 * decides whether a fix replaces the cached mLatestLocation. requestLocationUpdates registers this
 * object as listener on each enabled provider. Updates stop once callbacks outnumber enabled
 * providers, or when the handler delivers the delayed MSG_ID_STOP posted by endLocationScanning. A
 * later requestLocationUpdates cancels that pending stop, and the AtomicBoolean keeps a repeated
 * start from registering twice.
 */
package com.fenvevo.base.common.location;

import android.app.Activity;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import com.fenvevo.base.common.config.ConfigProvider;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import logging.Logger;

/**
 * A wrapper around Android's {@link android.location.LocationManager}.
 */
public class AndroidLocationManager implements LocationManager, LocationListener {

    /**
     * Passed by GoogleLocationServicesManager when it launches the settings resolution dialog, so
     * the activity can match the result to that request.
     */
    public static final int LOCATION_RESOLUTION_REQUEST_CODE = 10;

    /**
     * Used as the minimum time between updates for each provider registration: 120000 ms.
     */
    public static final long LOCATION_SCAN_INTERVAL = 1000 * 120; // 2min

    private static final long END_SCANNING_GRACE_PERIOD = 3000L; // 3 sec

    /**
     * The 'what' code of the delayed stop message; the handler calls stopLocationUpdates when it
     * receives it.
     */
    public static final int MSG_ID_STOP = 0;

    /**
     * Best location retrieved so far, from the system or on {@link #onLocationChanged(Location)}.
     */
    private Location mLatestLocation;

    /**
     * Keeps count of how many times {@link #onLocationChanged(Location)} was received.
     */
    private int mLocationUpdateCount;

    /**
     * True while listener registrations are active. getAndSet in requestLocationUpdates tests and
     * sets the flag in one atomic step.
     */
    private final AtomicBoolean mLocationScanningEnabled;

    /**
     * Posts and cancels the delayed stop on the main looper.
     */
    private final AndroidLocationManagerHandler mHandler;

    private android.location.LocationManager mLocationManager;

    private ConfigProvider mConfigProvider;

    @Inject
    public AndroidLocationManager(android.location.LocationManager locationManager,
                                  ConfigProvider configProvider) {
        mLocationManager = locationManager;
        mConfigProvider = configProvider;

        mLocationScanningEnabled = new AtomicBoolean();

        // Seeds the cache from the providers' last fixes. hasRecentLocation can therefore already
        // be true, and startLocationScanning(false) may skip scanning entirely.
        fetchBestLastKnownLocation();

        Logger.i(String.format("Starting up with initial location: %s", mLatestLocation));

        mHandler = new AndroidLocationManagerHandler(this);
    }

    @Override
    public void areLocationServicesEnabled(LocationStatusListener callback,
                                           Activity activity) {
        // The register app reports enabled with a second argument of false. Otherwise the status
        // is enabled when at least one provider is enabled, with a second argument of true.
        if (mConfigProvider.isRegisterApp()) {
            // Location services are not checked in the register app
            callback.onStatus(true, false);
        } else {
            List<String> enabledProviders = SystemLocationServicesUtils
                    .getEnabledProviders(mLocationManager);
            callback.onStatus(!enabledProviders.isEmpty(), true);
        }
    }

    @Override
    public void endLocationScanning() {
        // Delayed stop
        mHandler.sendEmptyMessageDelayed(MSG_ID_STOP, END_SCANNING_GRACE_PERIOD);
    }

    @Override
    public void getLastKnownLocation(LocationAvailableListener locationAvailableListener) {
        // The listener is called synchronously on the caller's thread. The value may be null if no
        // provider has a fix and no callback has arrived.
        Location bestLocation = fetchBestLastKnownLocation();
        locationAvailableListener.onLocationSuccess(bestLocation);
    }

    /**
     * Returns the latest location retrieved from the LocationManager, or from the
     * {@link LocationListener#onLocationChanged(Location)} callbacks
     */
    @Override
    public Location getLatestLocation() {
        return fetchBestLastKnownLocation();
    }

    /**
     * @return the best location obtained from any of the {@link android.location.LocationProvider}s
     */
    private Location fetchBestLastKnownLocation() {
        // Queries every provider, not only the enabled ones. The cached fix is kept when no
        // provider offers a better one, so the result can be older than what any provider reports
        // now.
        List<String> providers = SystemLocationServicesUtils.getAllProviders(mLocationManager);

        for (String provider : providers) {
            Location latestLocation = mLocationManager.getLastKnownLocation(provider);
            if (latestLocation != null && isBetterLocation(latestLocation, mLatestLocation)) {
                mLatestLocation = latestLocation;
            }
        }

        return mLatestLocation;
    }

    /**
     * Decides whether {@code location} should replace {@code currentBestLocation}, based on
     * the age and accuracy of both fixes and on their providers.
     */
    private static boolean isBetterLocation(Location location, Location currentBestLocation) {
        // Any fix beats having none; this is what lets the first non-null fix fill an empty cache.
        if (currentBestLocation == null) {
            return true;
        }

        // Example: a fix 180000 ms newer is significantly newer and wins outright. One 180000 ms
        // older is significantly older and always loses, whatever its accuracy.
        long timeDelta = location.getTime() - currentBestLocation.getTime();
        boolean isSignificantlyNewer = timeDelta > 120000L; // 2min
        boolean isSignificantlyOlder = timeDelta < -120000L;
        boolean isNewer = timeDelta > 0L;

        if (isSignificantlyNewer) {
            return true;
        }
        if (isSignificantlyOlder) {
            return false;
        }

        // The float difference is truncated toward zero. Example: accuracies 20.7 and 20.0 give 0,
        // so neither fix counts as more or less accurate.
        int accuracyDelta = (int) (location.getAccuracy() - currentBestLocation.getAccuracy());
        boolean isLessAccurate = accuracyDelta > 0;
        boolean isMoreAccurate = accuracyDelta < 0;
        boolean isSignificantlyLessAccurate = accuracyDelta > 200;
        boolean isFromSameProvider = currentBestLocation.getProvider().equals(location.getProvider());

        // Example: a fix 30 s newer with accuracy 50 against 20 has delta 30. That is less
        // accurate but within 200, so it wins only if both fixes come from the same provider.
        if (isMoreAccurate) {
            return true;
        }
        if (isNewer && !isLessAccurate) {
            return true;
        }
        return isNewer && !isSignificantlyLessAccurate && isFromSameProvider;
    }

    @Override
    public boolean hasRecentLocation() {
        Logger.d("hasRecentLocation() called");
        // True once any fix is cached, whatever its age.
        return mLatestLocation != null;
    }

    @Override
    public void onLocationChanged(Location location) {
        Logger.d(String.format("Location changed! %s", location));

        if (isBetterLocation(location, mLatestLocation)) {
            Logger.d("-- and it's better than the previous one");
            mLatestLocation = location;
        }

        // Every time this event is received we increase this counter. If it's bigger than the
        // number of enabled providers we stop updates.
        mLocationUpdateCount++;
        List<String> providers = SystemLocationServicesUtils
                .getEnabledProviders(mLocationManager);
        // Example: with two enabled providers, the third callback stops updates; with none
        // enabled, the first callback does.
        if (mLocationUpdateCount > providers.size()) {
            Logger.i("Stopping location updates, as we have been listening for long enough");
            stopLocationUpdates();
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        // No-op
    }

    @Override
    public void onProviderEnabled(String provider) {
        Logger.i("New provider available: " + provider);
    }

    @Override
    public void onProviderDisabled(String provider) {
        // No-op
    }

    /**
     * Request updates on all available and enabled {@link android.location.LocationProvider}s.
     */
    @Override
    public void requestLocationUpdates() {
        Logger.d("requestLocationUpdates() called");

        // The pending stop is removed before the early return, so calling this during the grace
        // period keeps the existing registrations alive.
        mHandler.removeMessages(MSG_ID_STOP);
        // getAndSet returns the previous value. If scanning was already on, the current
        // registrations are kept and nothing is registered again.
        if (mLocationScanningEnabled.getAndSet(true)) {
            return;
        }

        boolean isStarted = mLocationScanningEnabled.get();
        if (isStarted) {
            Logger.i("Starting location updates...");

            // Restarts the callback count that onLocationChanged compares against the number of
            // enabled providers.
            mLocationUpdateCount = 0;
            List<String> providers = SystemLocationServicesUtils
                    .getEnabledProviders(mLocationManager);

            for (String provider : providers) {
                Logger.d(String.format("> provider: %s", provider));
                // A minimum distance of 0 means updates are limited only by the time interval, not
                // by movement.
                mLocationManager.requestLocationUpdates(
                        provider,
                        LOCATION_SCAN_INTERVAL,
                        0,
                        this);
            }
        } else {
            throw new IllegalStateException("Location scanning was not started");
        }
    }

    @Override
    public void startLocationScanning(boolean mandatory) {
        Logger.d("startLocationScanning() called with: isMandatory = [" + mandatory + "]");
        if (mandatory) {
            // Force update
            requestLocationUpdates();
        } else {
            if (hasRecentLocation()) {
                Logger.i("No need to update location");
                return;
            }

            requestLocationUpdates();
        }
    }

    public void stopLocationUpdates() {
        Logger.i("Stopping location updates...");

        // removeUpdates drops this listener from all providers at once. Clearing the flag lets the
        // next requestLocationUpdates register again.
        mLocationManager.removeUpdates(this);
        mLocationScanningEnabled.set(false);
    }
}
