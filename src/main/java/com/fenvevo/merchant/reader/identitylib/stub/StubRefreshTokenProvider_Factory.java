/*
 * Supplies StubRefreshTokenProvider through javax.inject Provider. create() hands back one shared
 * factory, but get() and newInstance() construct a new provider every time, and each of those
 * returns its own flows.
 */
package com.fenvevo.merchant.reader.identitylib.stub;

import javax.inject.Provider;

public final class StubRefreshTokenProvider_Factory implements Provider {
    @Override
    public StubRefreshTokenProvider get() {
        return newInstance();
    }

    public static StubRefreshTokenProvider_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static StubRefreshTokenProvider newInstance() {
        return new StubRefreshTokenProvider();
    }

    /**
     * The holder defers building INSTANCE until getInstance is first called.
     */
    public final static class InstanceHolder {
        private static final StubRefreshTokenProvider_Factory INSTANCE = new StubRefreshTokenProvider_Factory();

        private InstanceHolder() {
        }

        public static StubRefreshTokenProvider_Factory getInstance() {
            return INSTANCE;
        }
    }
}
