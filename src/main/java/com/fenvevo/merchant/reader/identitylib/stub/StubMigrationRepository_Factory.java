/*
 * Supplies StubMigrationRepository through javax.inject Provider. The shared factory comes from
 * create(), and each get() or newInstance() call constructs a separate repository, so no two
 * callers share an instance through this factory.
 */
package com.fenvevo.merchant.reader.identitylib.stub;

import javax.inject.Provider;

public final class StubMigrationRepository_Factory implements Provider {
    @Override
    public StubMigrationRepository get() {
        return newInstance();
    }

    public static StubMigrationRepository_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static StubMigrationRepository newInstance() {
        return new StubMigrationRepository();
    }

    /**
     * INSTANCE is built when this holder class is first touched by getInstance, once per class
     * loader.
     */
    public final static class InstanceHolder {
        private static final StubMigrationRepository_Factory INSTANCE = new StubMigrationRepository_Factory();

        private InstanceHolder() {
        }

        public static StubMigrationRepository_Factory getInstance() {
            return INSTANCE;
        }
    }
}
