package com.fenvevo.merchant.reader.jsonRpcUtilities;

import com.fenvevo.analyticskit.Analytics;
import com.fenvevo.base.analytics.reporting.CrashTracker;
import com.fenvevo.base.common.config.model.DeviceInformation;
import com.fenvevo.merchant.reader.monitoring.JsonRpcCallResultLogger;

import qe.a_2;

import okhttp3.OkHttpClient;

/**
 * Each get() builds a new JsonRpcHttpReaderClient. Its constructor derives a fresh HTTP client
 * from the provided one and reads the proxy mode at that moment.
 */
public final class JsonRpcHttpReaderClient_Factory implements a_2 {
    private final a_2 analyticsTrackerProvider;
    private final a_2 crashTrackerProvider;
    private final a_2 deviceInformationProvider;
    private final a_2 httpClientProvider;
    private final a_2 jsonRpcCallResultLoggerProvider;

    /**
     * Argument order mirrors the JsonRpcHttpReaderClient constructor: analytics, crash tracker,
     * result logger, HTTP client, device information. All five are typed only as a_2, so swapping
     * two still compiles and fails only at the casts in get().
     */
    public JsonRpcHttpReaderClient_Factory(final a_2 analyticsTrackerProvider, final a_2 crashTrackerProvider, final a_2 jsonRpcCallResultLoggerProvider, final a_2 httpClientProvider, final a_2 deviceInformationProvider) {
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.crashTrackerProvider = crashTrackerProvider;
        this.jsonRpcCallResultLoggerProvider = jsonRpcCallResultLoggerProvider;
        this.httpClientProvider = httpClientProvider;
        this.deviceInformationProvider = deviceInformationProvider;
    }

    public static JsonRpcHttpReaderClient_Factory create(final a_2 analyticsTrackerProvider, final a_2 crashTrackerProvider, final a_2 jsonRpcCallResultLoggerProvider, final a_2 httpClientProvider, final a_2 deviceInformationProvider) {
        return new JsonRpcHttpReaderClient_Factory(analyticsTrackerProvider, crashTrackerProvider, jsonRpcCallResultLoggerProvider, httpClientProvider, deviceInformationProvider);
    }

    public static JsonRpcHttpReaderClient newInstance(final Analytics analyticsTracker, final CrashTracker crashTracker, final JsonRpcCallResultLogger crashManagerLogger, final OkHttpClient httpClient, final DeviceInformation deviceInformation) {
        return new JsonRpcHttpReaderClient(analyticsTracker, crashTracker, crashManagerLogger, httpClient, deviceInformation);
    }

    @Override
    public JsonRpcHttpReaderClient get() {
        // A provider of the wrong type throws ClassCastException here, on each get(), not at
        // construction.
        return newInstance((Analytics) this.analyticsTrackerProvider.get(), (CrashTracker) this.crashTrackerProvider.get(), (JsonRpcCallResultLogger) this.jsonRpcCallResultLoggerProvider.get(), (OkHttpClient) this.httpClientProvider.get(), (DeviceInformation) this.deviceInformationProvider.get());
    }
}
