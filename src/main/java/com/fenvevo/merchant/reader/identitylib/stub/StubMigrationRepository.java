/*
 * Implements MigrationTrialRepository without storage. Persisting only passes the argument to
 * Intrinsics.k, clearing does nothing, and reading always returns null, so a caller never reads
 * back what it saved.
 */
package com.fenvevo.merchant.reader.identitylib.stub;

import com.fenvevo.migration.MigrationTrialInfo;
import com.fenvevo.migration.MigrationTrialRepository;

import gd.Intrinsics;

import javax.inject.Inject;

public final class StubMigrationRepository implements MigrationTrialRepository {
    @Inject
    public StubMigrationRepository() {
    }

    @Override
    public void clearMigrationTrialInfo() {
    }

    @Override
    public MigrationTrialInfo getLastMigrationTrialInfo() {
        return null;
    }

    @Override
    public void persistLastMigrationTrialInfo(MigrationTrialInfo migrationTrialInfo) {
        Intrinsics.k(migrationTrialInfo, "migrationTrialInfo");
    }
}
