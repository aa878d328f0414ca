/*
 * Supplies StubAuthManager through javax.inject Provider. create() returns one shared factory,
 * while get() and newInstance() build a new StubAuthManager on every call.
 */
package com.fenvevo.merchant.reader.identitylib.stub;

import javax.inject.Provider;

public final class StubAuthManager_Factory implements Provider {
    @Override
    public StubAuthManager get() {
        return newInstance();
    }

    public static StubAuthManager_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static StubAuthManager newInstance() {
        return new StubAuthManager();
    }

    /**
     * This class is initialized only on the first getInstance call, so INSTANCE is created lazily
     * and just once.
     */
    public final static class InstanceHolder {
        private static final StubAuthManager_Factory INSTANCE = new StubAuthManager_Factory();

        private InstanceHolder() {
        }

        public static StubAuthManager_Factory getInstance() {
            return INSTANCE;
        }
    }
}
