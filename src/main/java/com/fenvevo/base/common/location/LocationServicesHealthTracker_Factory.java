/*
 * Supplies LocationServicesHealthTracker instances for dependency injection: get() pulls an
 * Analytics from the wrapped provider and hands it to newInstance, which calls the constructor,
 * while create() only wraps a provider.
 */
package com.fenvevo.base.common.location;

import com.fenvevo.analyticskit.Analytics;

import javax.inject.Provider;

public final class LocationServicesHealthTracker_Factory implements Provider {
  private final Provider analyticsProvider;

  public LocationServicesHealthTracker_Factory(Provider analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LocationServicesHealthTracker get() {
    // The raw Provider must yield an Analytics, otherwise this cast throws ClassCastException.
    return newInstance((Analytics) analyticsProvider.get());
  }

  public static LocationServicesHealthTracker_Factory create(Provider analyticsProvider) {
    return new LocationServicesHealthTracker_Factory(analyticsProvider);
  }

  public static LocationServicesHealthTracker newInstance(Analytics analyticsTracker) {
    return new LocationServicesHealthTracker(analyticsTracker);
  }
}
