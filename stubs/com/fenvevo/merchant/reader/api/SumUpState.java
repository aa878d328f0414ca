package com.fenvevo.merchant.reader.api;

import android.content.Context;

/** Stand-in for the card-reader SDK's start-up: it remembers that it was initialized and how often. */
public final class SumUpState {
    private static Context context;
    private static int initCount;

    private SumUpState() {}

    public static synchronized void init(Context appContext) {
        context = appContext.getApplicationContext();
        initCount++;
    }

    public static synchronized boolean isInitialized() { return context != null; }

    /** How many times init ran (the app must run it once). */
    public static synchronized int initCount() { return initCount; }
}
