package com.fenvevo.merchant.reader.tracking;

import android.os.Bundle;

import com.fenvevo.analyticskit.Analytics;

/** Analytics events about the app's own health. */
public final class AppMonitoringTracking {
    private AppMonitoringTracking() {
    }

    /** A TLS certificate was refused on a card-reader backend call. */
    public static void trackCertificateExceptionCaught(Analytics analytics, String message) {
        Bundle params = new Bundle();
        params.putString("type", "certificate_exception");
        params.putString("message", message);
        analytics.trackEvent("app_monitoring", params);
    }
}
