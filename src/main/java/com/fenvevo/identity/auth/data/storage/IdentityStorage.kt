package com.fenvevo.identity.auth.data.storage

import com.fenvevo.migration.MigrationTrialInfo
import net.openid.appauth.AuthState

/** Where the identity module keeps its OAuth state and the last login-migration attempt. */
interface IdentityStorage {
    fun getAuthState(): AuthState

    fun setAuthState(authState: AuthState?)

    fun getLastLoginMigrationTrialInfo(): MigrationTrialInfo?

    fun setLastLoginMigrationTrialInfo(migrationTrialInfo: MigrationTrialInfo?)
}
