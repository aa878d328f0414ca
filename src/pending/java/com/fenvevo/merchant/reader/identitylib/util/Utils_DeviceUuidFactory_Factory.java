/*
 * Supplies Utils.DeviceUuidFactory instances through javax.inject: the factory stores one Context
 * provider, and get() asks it for a Context and hands that to newInstance(), which calls the
 * constructor.
 */
package com.fenvevo.merchant.reader.identitylib.util;

import android.content.Context;

import javax.inject.Provider;

/**
 * Builds a new Utils.DeviceUuidFactory from the provided Context on every get(). Nothing is cached
 * here.
 */
public final class Utils_DeviceUuidFactory_Factory implements Provider {
    /**
     * Untyped provider, so get() casts its result to Context, and any other type throws
     * ClassCastException there.
     */
    private final Provider contextProvider;

    public Utils_DeviceUuidFactory_Factory(final Provider context) {
        this.contextProvider = context;
    }

    public static Utils_DeviceUuidFactory_Factory create(final Provider context) {
        return new Utils_DeviceUuidFactory_Factory(context);
    }

    public static Utils.DeviceUuidFactory newInstance(final Context context) {
        return new Utils.DeviceUuidFactory(context);
    }

    @Override
    public Utils.DeviceUuidFactory get() {
        return newInstance((Context) this.contextProvider.get());
    }
}
