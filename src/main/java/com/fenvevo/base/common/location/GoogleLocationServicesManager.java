/*
 * Wraps Google Play Services location APIs behind the LocationManager interface.
 * areLocationServicesEnabled checks settings through SettingsClient and, for a resolvable failure
 * with an activity at hand, launches the system resolution dialog;
 * mHasTriedResolvingLocationServicesFailure remembers that attempt between calls. Updates are
 * one-shot: requestLocationUpdates registers mLocationCallback with the fused client, and the
 * first non-null result caches its last fix and unregisters. mIsUpdating guards against duplicate
 * registrations. Static accessors read and change the private state from outside an instance.
 */
package com.fenvevo.base.common.location;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;
import android.location.Location;
import android.os.Build;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.OnTokenCanceledListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import logging.Logger;

/**
 * A wrapper around Google Location Services.
 */
@SuppressLint("MissingPermission")
public class GoogleLocationServicesManager implements LocationManager {

    /**
     * 120000 ms: the interval of the low-power request used both for the settings check and for
     * update requests.
     */
    private static final long LOCATION_SCAN_INTERVAL = 1000 * 120; // 2min

    private SettingsClient mSettingsClient;

    private LocationCallback mLocationCallback;

    private FusedLocationProviderClient mFusedLocationProviderClient;

    private android.location.LocationManager mSystemLocationManager;

    /**
     * True from a request until stopLocationUpdates. It blocks a second registration of the same
     * callback and makes stopping a no-op when nothing is registered.
     */
    private boolean mIsUpdating;

    /**
     * Set when a resolution dialog is attempted. It is read only on Android 10 failures and
     * cleared when that path reports enabled.
     */
    private boolean mHasTriedResolvingLocationServicesFailure;

    /**
     * Written by the update callback, by the last-location query in updateLatestLocation, and by
     * setLatestLocation. An empty result list sets it to null.
     */
    private Location mLatestLocation;

    private LocationServicesHealthTracker mLocationServicesHealthTracker;

    @Inject
    public GoogleLocationServicesManager(
            SettingsClient settingsClient,
            FusedLocationProviderClient fusedLocationProviderClient,
            android.location.LocationManager systemLocationManager,
            LocationServicesHealthTracker locationServicesHealthTracker) {
        mSettingsClient = settingsClient;
        mFusedLocationProviderClient = fusedLocationProviderClient;
        mSystemLocationManager = systemLocationManager;
        mLocationServicesHealthTracker = locationServicesHealthTracker;

        // Building the callback once means requestLocationUpdates and removeLocationUpdates use
        // the same instance, which removal needs in order to match the registration.
        setLocationCallback();
    }

    @Override
    public void areLocationServicesEnabled(final LocationStatusListener callback,
                                           final Activity activity) {
        Logger.i("Checking if Google location services are enabled");

        mLocationServicesHealthTracker.reportCheckingLocationServices();

        // The list ends up holding the one low-power request that update requests also use, so the
        // check covers those settings.
        final List<LocationRequest> locationRequests = new ArrayList<>();
        LocationRequest request = buildRequest();
        if (request != null) {
            locationRequests.add(request);
        }

        boolean needBackgroundLocationUpdate = false;
        // The settings check does not require Bluetooth LE.
        LocationSettingsRequest locationSettingsRequest = new LocationSettingsRequest.Builder()
                .addAllLocationRequests(locationRequests)
                .setAlwaysShow(false)
                .setNeedBle(needBackgroundLocationUpdate)
                .build();

        // Location settings check through the Play Services API
        Task<LocationSettingsResponse> task = mSettingsClient.checkLocationSettings(locationSettingsRequest);
        Logger.i("Preparing location settings task");

        // Both listeners run on the main thread, so the callback and the resolution flag are
        // touched only there.
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            public void onSuccess(LocationSettingsResponse response) {
                Logger.i("Google location settings returned successfully");

                LocationSettingsStates result = response.getLocationSettingsStates();
                // Reports enabled when GPS or network location is usable.
                callback.onStatus(result.isGpsUsable() || result.isNetworkLocationUsable(), false);
            }
        });
        task.addOnFailureListener(TaskExecutors.MAIN_THREAD, new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Logger.d("onFailure() " + e.getMessage());

                // Only a ResolvableApiException carries a resolution the user can act on, and
                // launching it needs an activity. Any other failure, or a null activity, reports
                // false with a second argument of true.
                if (activity != null && e instanceof ResolvableApiException) {
                    // On Android 10, after a first resolution attempt, continue as long as any
                    // system location provider is enabled.
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q &&
                            mHasTriedResolvingLocationServicesFailure &&
                            !SystemLocationServicesUtils
                                    .getEnabledProviders(mSystemLocationManager)
                                    .isEmpty()) {
                        Logger.i("Location permissions are granted and services are enabled."
                                + " Continuing regardless Google Location Services failures");
                        // Clearing the flag makes the next failure try the dialog again. Example:
                        // the first failure shows the dialog; a second one on Android 10 with a
                        // provider enabled reports true; a third shows the dialog again.
                        mHasTriedResolvingLocationServicesFailure = false;
                        callback.onStatus(true, false);
                        return;
                    }
                    try {
                        Logger.d("show dialog");
                        // The flag is set before launching, so an attempt whose launch fails still
                        // counts as tried.
                        mHasTriedResolvingLocationServicesFailure = true;
                        ResolvableApiException resolvable = (ResolvableApiException) e;
                        PendingIntent resolution = resolvable.getResolution();
                        if (resolution != null) {
                            // The result returns to the activity with
                            // LOCATION_RESOLUTION_REQUEST_CODE, not to this class.
                            activity.startIntentSenderForResult(
                                    resolution.getIntentSender(),
                                    AndroidLocationManager.LOCATION_RESOLUTION_REQUEST_CODE,
                                    null,
                                    0,
                                    0,
                                    0);
                        }
                    } catch (IntentSender.SendIntentException sendEx) {
                        Logger.e("Could not show dialog " + sendEx.getMessage());
                        callback.onStatus(false, true);
                        return;
                    } catch (Throwable throwable) {
                        callback.onStatus(false, false);
                        throw throwable;
                    }
                    // Reached after the launch, or when the resolution is null. Status is reported
                    // as not enabled, since any change made in the dialog is not seen by this
                    // method.
                    callback.onStatus(false, false);
                } else {
                    Logger.d("Show custom dialog");
                    callback.onStatus(false, true);
                }
            }
        });
    }

    @Override
    public void getLastKnownLocation(final LocationAvailableListener listener) {
        // The token never reports cancellation and ignores cancel listeners, so the request runs
        // until the client completes it.
        CancellationToken cancellationToken = new CancellationToken() {
            @Override
            public boolean isCancellationRequested() {
                return false;
            }

            @Override
            public CancellationToken onCanceledRequested(
                    OnTokenCanceledListener canceledListener) {
                return this;
            }
        };
        // Requests a current high-accuracy fix rather than reading a stored one. The success value
        // is passed to the listener unchanged, and both outcomes are delivered on the main thread.
        mFusedLocationProviderClient.getCurrentLocation(
                LocationRequest.PRIORITY_HIGH_ACCURACY,
                cancellationToken)
                .addOnSuccessListener(
                        TaskExecutors.MAIN_THREAD,
                        listener::onLocationSuccess)
                .addOnFailureListener(
                        TaskExecutors.MAIN_THREAD,
                        e -> reportLocationFailure(listener, e));
    }

    /**
     * @return An instance of the {@link LocationCallback}.
     */
    public LocationCallback getLocationCallback() {
        return mLocationCallback;
    }

    @Override
    public Location getLatestLocation() {
        Logger.d("getLatestLocation() called with mLatestLocation = " + mLatestLocation);
        // With nothing cached, an asynchronous refresh starts and the method returns the cache as
        // it stands, usually null; a later call may see the refreshed value.
        if (mLatestLocation == null) {
            return updateLatestLocation();
        }

        return mLatestLocation;
    }

    @Override
    public void endLocationScanning() {
        Logger.d("endLocationScanning()");
        // Stops at once, unlike the 3-second delayed stop in AndroidLocationManager.
        stopLocationUpdates();
    }

    @Override
    public boolean hasRecentLocation() {
        Logger.d("hasRecentLocation() called");
        return mLatestLocation != null;
    }

    /**
     * @return The most recent location, or null in case none was found. Note that this can be
     * outdated.
     */
    private Location updateLatestLocation() {
        // Query the location availability first, then the last location
        Task<LocationAvailability> availabilityTask;
        // The last location is fetched only when the client reports location available. A null
        // location leaves the cache unchanged.
        availabilityTask = mFusedLocationProviderClient.getLocationAvailability();
        availabilityTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, availability -> {
            if (availability != null && availability.isLocationAvailable()) {
                Task<Location> latestLocationTask = mFusedLocationProviderClient.getLastLocation();
                latestLocationTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, location -> {
                    if (location != null) {
                        mLatestLocation = location;
                    }
                });
            }
        });

        // The queries above complete later and update the cache; this returns the current,
        // possibly null, cached value.
        return mLatestLocation;
    }

    /**
     * Requests Google Play Services to start sending location updates to the {@link LocationCallback}
     * registered with {@link #getLocationCallback()}.
     */
    @Override
    public void requestLocationUpdates() {
        if (mIsUpdating) {
            Logger.d("Already receiving location updates");
            return;
        }
        Logger.d("requestLocationUpdates()");

        mIsUpdating = true; // Set flag now so that we don't send duplicate requests
        LocationRequest locationRequest = buildRequest();
        // Results arrive in mLocationCallback, which unregisters after the first non-null result;
        // a later call therefore registers again.
        mFusedLocationProviderClient.requestLocationUpdates(
                locationRequest,
                mLocationCallback,
                null);
    }

    private static void reportLocationFailure(LocationAvailableListener listener,
                                              Exception e) {
        // Only the exception's message reaches the listener, which is null for exceptions created
        // without one.
        listener.onLocationFailure(e.getMessage());
    }

    @Override
    public void startLocationScanning(boolean mandatory) {
        Logger.d("startLocationScanning() called with: isMandatory = [" + mandatory + "]");
        if (mandatory) {
            // Force update
            requestLocationUpdates();
        } else {
            // Non-mandatory scans are skipped whenever any fix is cached, however old.
            if (hasRecentLocation()) {
                Logger.i("No need to update location");
                return;
            }

            requestLocationUpdates();
        }
    }

    /**
     * Lets code outside the instance report a failure in the same form as getLastKnownLocation
     * does.
     */
    public static void notifyLocationFailure(LocationAvailableListener listener,
                                             Exception e) {
        reportLocationFailure(listener, e);
    }

    private LocationRequest buildRequest() {
        LocationRequest locationRequest = new LocationRequest();
        // Low-power priority, paired with the 2-minute interval; the settings check validates this
        // same request.
        locationRequest.setPriority(LocationRequest.PRIORITY_LOW_POWER);
        locationRequest.setInterval(LOCATION_SCAN_INTERVAL);

        return locationRequest;
    }

    public static boolean getHasTriedResolvingLocationServicesFailure(
            GoogleLocationServicesManager instance) {
        return instance.mHasTriedResolvingLocationServicesFailure;
    }

    /**
     * Returns the cache as is, without the refresh getLatestLocation starts when it is null.
     */
    public static Location peekLatestLocation(GoogleLocationServicesManager instance) {
        return instance.mLatestLocation;
    }

    public static android.location.LocationManager getSystemLocationManager(
            GoogleLocationServicesManager instance) {
        return instance.mSystemLocationManager;
    }

    public static void setHasTriedResolvingLocationServicesFailure(
            GoogleLocationServicesManager instance, boolean bool) {
        // Changing this decides whether the next Android 10 failure takes the continue-anyway
        // path.
        instance.mHasTriedResolvingLocationServicesFailure = bool;
    }

    public static void setLatestLocation(GoogleLocationServicesManager instance, Location location) {
        instance.mLatestLocation = location;
    }

    public static void stopUpdates(GoogleLocationServicesManager instance) {
        // Does nothing unless updates are registered, because stopLocationUpdates checks
        // mIsUpdating.
        instance.stopLocationUpdates();
    }

    private void setLocationCallback() {
        mLocationCallback = new LocationCallback() {

            @Override
            public void onLocationResult(LocationResult result) {
                if (result != null) {
                    // The last entry of the result is the most recent location
                    List locations = result.getLocations();
                    int size = locations.size();
                    // Example: with three fixes the one at index 2 is cached; an empty list clears
                    // the cache to null.
                    mLatestLocation = size == 0 ? null : (Location) locations.get(size - 1);
                    Logger.d("onLocationResult() = " + mLatestLocation);
                    // Unregistering after the first result makes each request one-shot and clears
                    // mIsUpdating for the next one.
                    stopLocationUpdates();
                }
            }
        };
    }

    private void stopLocationUpdates() {
        if (mIsUpdating) {
            Logger.d("stopLocationUpdates()");

            // Removal is matched by the callback instance that was registered in
            // requestLocationUpdates.
            mFusedLocationProviderClient.removeLocationUpdates(mLocationCallback);
            mIsUpdating = false;
        }
    }
}
