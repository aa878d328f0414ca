/*
 * Supplies StubTokenProvider through javax.inject Provider. create() always yields the same
 * factory from InstanceHolder, while get() and newInstance() build a separate StubTokenProvider on
 * each call.
 */
package com.fenvevo.merchant.reader.identitylib.stub;

import javax.inject.Provider;

public final class StubTokenProvider_Factory implements Provider {
    @Override
    public StubTokenProvider get() {
        return newInstance();
    }

    public static StubTokenProvider_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static StubTokenProvider newInstance() {
        return new StubTokenProvider();
    }

    /**
     * INSTANCE is created once, when getInstance first loads this holder.
     */
    public final static class InstanceHolder {
        private static final StubTokenProvider_Factory INSTANCE = new StubTokenProvider_Factory();

        private InstanceHolder() {
        }

        public static StubTokenProvider_Factory getInstance() {
            return INSTANCE;
        }
    }
}
