/*
 * Supplies StubIdentityObservabilityLogger through javax.inject Provider. create() always returns
 * the single factory in InstanceHolder, while get() and newInstance() each build a fresh logger
 * with its no-argument constructor.
 */
package com.fenvevo.merchant.reader.identitylib.stub;

import javax.inject.Provider;

public final class StubIdentityObservabilityLogger_Factory implements Provider {
    @Override
    public StubIdentityObservabilityLogger get() {
        return newInstance();
    }

    public static StubIdentityObservabilityLogger_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static StubIdentityObservabilityLogger newInstance() {
        return new StubIdentityObservabilityLogger();
    }

    /**
     * The JVM initializes this holder, and so INSTANCE, on the first getInstance call and only
     * once.
     */
    public final static class InstanceHolder {
        private static final StubIdentityObservabilityLogger_Factory INSTANCE = new StubIdentityObservabilityLogger_Factory();

        private InstanceHolder() {
        }

        public static StubIdentityObservabilityLogger_Factory getInstance() {
            return INSTANCE;
        }
    }
}
