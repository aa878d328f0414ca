/*
 * Supplies StubMonitoringHelper through javax.inject Provider. create() returns the one factory
 * held in InstanceHolder, and get() delegates to newInstance(), which calls the no-argument
 * constructor anew on each call.
 */
package com.fenvevo.merchant.reader.identitylib.stub;

import javax.inject.Provider;

public final class StubMonitoringHelper_Factory implements Provider {
    @Override
    public StubMonitoringHelper get() {
        return newInstance();
    }

    public static StubMonitoringHelper_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static StubMonitoringHelper newInstance() {
        return new StubMonitoringHelper();
    }

    /**
     * Holding INSTANCE in a nested class delays its creation until the first getInstance call.
     */
    public final static class InstanceHolder {
        private static final StubMonitoringHelper_Factory INSTANCE = new StubMonitoringHelper_Factory();

        private InstanceHolder() {
        }

        public static StubMonitoringHelper_Factory getInstance() {
            return INSTANCE;
        }
    }
}
