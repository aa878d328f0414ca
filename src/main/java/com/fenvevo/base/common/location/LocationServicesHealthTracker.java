package com.fenvevo.base.common.location;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenvevo.analyticskit.Analytics;

import javax.inject.Inject;
import javax.inject.Singleton;

import logging.Logger;

/**
 * A class tracking some basic malfunction metrics for location services and reporting them
 * to analytics.
 */
@Singleton
public class LocationServicesHealthTracker {

    /**
     * Window length in ms. It starts at the first call with no check pending and stays fixed; it
     * does not slide.
     */
    private static final int AVAILABILITY_CHECK_INVOCATIONS_COUNT_DURATION_MS = 30000;

    private static final int AVAILABILITY_CHECK_MALFUNCTION_THRESHOLD = 30;

    /**
     * Only has to differ from other what values posted to this handler, because hasMessages looks
     * the pending check up by it.
     */
    private static final int AVAILABILITY_CHECK_MESSAGE = 42;

    private static final String EVENT_APP_MONITORING = "app_monitoring";

    private static final String PARAM_LOCATION_SERVICES_MALFUNCTION = "location_services_malfunction";

    private final Analytics mAnalyticsTracker;

    /**
     * Bound to the main looper, so the window check always runs on the main thread.
     */
    private final Handler mAvailabilityCheckingInvocationsHandler = new Handler(Looper.getMainLooper());

    private int mAvailabilityInvocationsCounter = 0;

    @Inject
    public LocationServicesHealthTracker(Analytics analyticsTracker) {
        mAnalyticsTracker = analyticsTracker;
    }

    private void trackLocationServicesMalfunction(String notes) {
        Bundle params = new Bundle();
        params.putString(PARAM_LOCATION_SERVICES_MALFUNCTION, notes);
        mAnalyticsTracker.trackEvent(EVENT_APP_MONITORING, params);
    }

    /**
     * Used to track malfunctions related to the perpetual location availability check.
     * {@link #AVAILABILITY_CHECK_MALFUNCTION_THRESHOLD} occurrences of the method's invocations in a
     * time-span of {@link #AVAILABILITY_CHECK_INVOCATIONS_COUNT_DURATION_MS} are going to be treated
     * as an unexpected event and we are going to report back.
     */
    public void reportCheckingLocationServices() {
        // A pending check means a window is open. The opening call resets the counter to 0, so
        // with threshold 30 the 31st call inside one window is the first that leads to a report.
        if (mAvailabilityCheckingInvocationsHandler.hasMessages(AVAILABILITY_CHECK_MESSAGE)) {
            // increment the helper invocations counter only when having already one scheduled
            mAvailabilityInvocationsCounter++;
        } else {
            // otherwise, reset it to 0
            mAvailabilityInvocationsCounter = 0;
            // A Message carrying a Runnable makes the handler run that Runnable when the delay
            // ends.
            Message message = Message.obtain(
                    mAvailabilityCheckingInvocationsHandler, mAvailabilityCheckCounterCallback);
            message.what = AVAILABILITY_CHECK_MESSAGE;
            // and schedule a new one
            mAvailabilityCheckingInvocationsHandler.sendMessageDelayed(message,
                    AVAILABILITY_CHECK_INVOCATIONS_COUNT_DURATION_MS);
        }
    }

    private final Runnable mAvailabilityCheckCounterCallback = new Runnable() {
        @Override
        public void run() {
            // The counter is left as is after reporting. The next call that finds no pending check
            // resets it.
            if (mAvailabilityInvocationsCounter >= AVAILABILITY_CHECK_MALFUNCTION_THRESHOLD) {
                Logger.warning("Availability check malfunction threshold reached (" +
                        "actual invocations: " + mAvailabilityInvocationsCounter + "). Reporting failure");
                reportAvailabilityMalfunction();
            }
        }
    };

    private void reportAvailabilityMalfunction() {
        trackLocationServicesMalfunction("Availability check malfunction threshold reached");
    }

}
