package com.fenvevo.migration;

/**
 * Stand-in for the vendor's login-migration library (not served): where the last migration
 * attempt is kept.
 */
public interface MigrationTrialRepository {
    void clearMigrationTrialInfo();

    MigrationTrialInfo getLastMigrationTrialInfo();

    void persistLastMigrationTrialInfo(MigrationTrialInfo migrationTrialInfo);
}
