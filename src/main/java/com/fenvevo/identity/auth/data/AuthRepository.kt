/*
 * Declares the identity module's data access on top of the migration-trial contract it extends:
 * saving, reading and clearing the OAuth state, fetching the provider's discovery configuration,
 * and requesting a login-migration hint.
 */
package com.fenvevo.identity.auth.data

import com.fenvevo.base.network.model.ApiResponse
import com.fenvevo.identity.auth.data.migration.PreAuthResponse
import com.fenvevo.migration.MigrationTrialRepository
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationServiceConfiguration

interface AuthRepository : MigrationTrialRepository {
    fun persistAuthState(authState: AuthState)

    fun getLatestAuthState(): AuthState?

    fun clearAuthState()

    suspend fun fetchConfiguration(endpoint: String): AuthorizationServiceConfiguration

    suspend fun getLoginMigrationHint(connectionsToken: String, idToken: String, refreshToken: String): ApiResponse<PreAuthResponse>
}
