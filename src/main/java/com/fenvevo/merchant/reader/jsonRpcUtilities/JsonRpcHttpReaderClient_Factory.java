/*
 * Dagger-style provider for JsonRpcHttpReaderClient. It keeps five providers and, on each get(),
 * pulls one value from each and passes them to the client constructor. newInstance lets callers
 * construct a client directly from ready values without going through providers.
 */
package com.fenvevo.merchant.reader.jsonRpcUtilities;

import com.fenvevo.analyticskit.Analytics;
import com.fenvevo.base.analytics.reporting.CrashTracker;
import com.fenvevo.base.common.config.model.DeviceInformation;
import com.fenvevo.merchant.reader.monitoring.JsonRpcCallResultLogger;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class JsonRpcHttpReaderClient_Factory implements Provider {
    private final Provider analyticsTrackerProvider;
    private final Provider crashTrackerProvider;
    private final Provider deviceInformationProvider;
    private final Provider httpClientProvider;
    private final Provider jsonRpcCallResultLoggerProvider;

    /**
     * Argument order mirrors the JsonRpcHttpReaderClient constructor: analytics, crash tracker,
     * result logger, HTTP client, device information. All five are typed only as Provider, so swapping
     * two still compiles and fails only at the casts in get().
     */
    public JsonRpcHttpReaderClient_Factory(final Provider analyticsTrackerProvider, final Provider crashTrackerProvider, final Provider jsonRpcCallResultLoggerProvider, final Provider httpClientProvider, final Provider deviceInformationProvider) {
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.crashTrackerProvider = crashTrackerProvider;
        this.jsonRpcCallResultLoggerProvider = jsonRpcCallResultLoggerProvider;
        this.httpClientProvider = httpClientProvider;
        this.deviceInformationProvider = deviceInformationProvider;
    }

    /**
     * Static entry point equal to the constructor, taking the same argument order.
     */
    public static JsonRpcHttpReaderClient_Factory create(final Provider analyticsTrackerProvider, final Provider crashTrackerProvider, final Provider jsonRpcCallResultLoggerProvider, final Provider httpClientProvider, final Provider deviceInformationProvider) {
        return new JsonRpcHttpReaderClient_Factory(analyticsTrackerProvider, crashTrackerProvider, jsonRpcCallResultLoggerProvider, httpClientProvider, deviceInformationProvider);
    }

    /**
     * Takes ready dependencies, so no provider is consulted.
     */
    public static JsonRpcHttpReaderClient newInstance(final Analytics analyticsTracker, final CrashTracker crashTracker, final JsonRpcCallResultLogger crashManagerLogger, final OkHttpClient httpClient, final DeviceInformation deviceInformation) {
        return new JsonRpcHttpReaderClient(analyticsTracker, crashTracker, crashManagerLogger, httpClient, deviceInformation);
    }

    @Override
    public JsonRpcHttpReaderClient get() {
        // Every call asks all five providers again and builds a new client. Each client's
        // constructor also derives its own OkHttp client, so instances are not shared unless the
        // caller caches them.
        return newInstance((Analytics) this.analyticsTrackerProvider.get(), (CrashTracker) this.crashTrackerProvider.get(), (JsonRpcCallResultLogger) this.jsonRpcCallResultLoggerProvider.get(), (OkHttpClient) this.httpClientProvider.get(), (DeviceInformation) this.deviceInformationProvider.get());
    }
}
