package com.fenvevo.merchant.reader;

import android.content.Context;

/**
 * Process-wide state of the card-reader module: the application context, whether it runs as the
 * SDK inside a host app, and the card-reader backend endpoints. The endpoints are a setting
 * ({@link #setEndpoints}); no host is built in.
 */
public final class ReaderModuleCoreState {
    private static final ReaderModuleCoreState INSTANCE = new ReaderModuleCoreState();

    private Context context;
    private boolean sdk = true;
    private boolean proxyMode;
    private String apiUrl;
    private String hardwareUrl;

    private ReaderModuleCoreState() {
    }

    public static ReaderModuleCoreState Instance() {
        return INSTANCE;
    }

    /** Called once by the host; the module runs as the SDK unless told otherwise. */
    public void init(Context context, boolean isSdk) {
        this.context = context.getApplicationContext();
        this.sdk = isSdk;
    }

    public Context getContext() {
        if (context == null) {
            throw new IllegalStateException("Card-reader module is not initialised");
        }
        return context;
    }

    public boolean isSDK() {
        return sdk;
    }

    /** Sends the module's calls through the debugging proxy; off unless a debug build sets it. */
    public void setProxyMode(boolean proxyMode) {
        this.proxyMode = proxyMode;
    }

    public static boolean isProxyMode() {
        return INSTANCE.proxyMode;
    }

    /** Points the module at the card-reader backend: its API and its reader-hardware service. */
    public void setEndpoints(String apiUrl, String hardwareUrl) {
        this.apiUrl = apiUrl;
        this.hardwareUrl = hardwareUrl;
    }

    public String getApiUrl() {
        if (apiUrl == null) {
            throw new IllegalStateException("Card-reader endpoints are not configured");
        }
        return apiUrl;
    }

    public static String getHardwareUrl() {
        if (INSTANCE.hardwareUrl == null) {
            throw new IllegalStateException("Card-reader endpoints are not configured");
        }
        return INSTANCE.hardwareUrl;
    }
}
