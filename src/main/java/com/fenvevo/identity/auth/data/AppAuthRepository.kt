/*
 * Stores and reads the AppAuth AuthState and the last migration trial info through
 * IdentityStorage. It also loads the authorization service configuration on the IO dispatcher and
 * requests a login-migration hint as an ApiResponse of PreAuthResponse. Clearing either stored
 * value writes null through the same setter that persisting uses. Exceptions from the hint request
 * are handed to handleUnexpectedError instead of leaving the method directly.
 */
package com.fenvevo.identity.auth.data

import com.fenvevo.base.CoroutinesDispatcherProvider
import com.fenvevo.base.network.helper.ResponseHelperKt.getResponseFromBody
import com.fenvevo.base.network.helper.NetworkHelperKt.handleUnexpectedError
import com.fenvevo.base.network.model.ApiResponse
import com.fenvevo.identity.auth.data.migration.LoginMigrationHintApi
import com.fenvevo.identity.auth.data.migration.PreAuthRequest
import com.fenvevo.identity.auth.data.migration.PreAuthResponse
import com.fenvevo.identity.auth.data.network.ConfigurationClient
import com.fenvevo.identity.auth.data.storage.IdentityStorage
import com.fenvevo.migration.MigrationTrialInfo
import javax.inject.Inject
import kotlinx.coroutines.withContext
import logging.Logger
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationServiceConfiguration

class AppAuthRepository @Inject constructor(
    private val configurationClient: ConfigurationClient,
    private val prefManager: IdentityStorage,
    private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider,
    private val loginMigrationHintApi: LoginMigrationHintApi,
) : AuthRepository {

    override fun clearAuthState() {
        Logger.debug("clearAuthState() called")

        // Passes null to the setter that persistAuthState uses, rather than calling a separate
        // removal method.
        prefManager.setAuthState(null)
    }

    override fun clearMigrationTrialInfo() {
        Logger.debug("clearLoginMigrationTrialInfo() called")

        prefManager.setLastLoginMigrationTrialInfo(null)
    }

    override suspend fun fetchConfiguration(authServiceUrl: String): AuthorizationServiceConfiguration {
        Logger.debug("fetchConfiguration() called with: authServiceUrl = $authServiceUrl")
        // Runs the configuration fetch on the IO dispatcher so the caller's thread is not blocked.
        // The result is returned unchanged, and exceptions from the client reach the caller.
        return withContext(coroutinesDispatcherProvider.io) {
             configurationClient.fetchConfiguration(authServiceUrl)
        }
    }

    override fun getLastMigrationTrialInfo(): MigrationTrialInfo? {
        Logger.debug("getLastLoginMigrationTrialInfo() called")
        return prefManager.getLastLoginMigrationTrialInfo()
    }

    override fun getLatestAuthState(): AuthState? {
        Logger.debug("getLatestAuthState() called")
        return prefManager.getAuthState()
    }

    override suspend fun getLoginMigrationHint(
        token: String,
        username: String,
        password: String,
    ): ApiResponse<PreAuthResponse> {
        // Only the username is logged; the password and token are kept out of the log line.
        Logger.debug("getLoginMigrationHint() called with: username = $username")

        return try {
            val requestBody = PreAuthRequest(username, password)
            val response =
                loginMigrationHintApi.requestAuthenticationHint("Bearer $token", requestBody)
            getResponseFromBody(response, PreAuthResponse::class.qualifiedName)
        } catch (exception: Exception) {
            // Any Exception thrown while building or sending the request goes to
            // handleUnexpectedError, and its result is returned as this method's ApiResponse.
            handleUnexpectedError(exception)
        }
    }

    override fun persistAuthState(authState: AuthState) {
        Logger.debug("persistAuthState() called with: authState = $authState")

        prefManager.setAuthState(authState)
    }

    override fun persistLastMigrationTrialInfo(migrationTrialInfo: MigrationTrialInfo) {
        Logger.debug("persistLastLoginMigrationTrialInfo() called")

        prefManager.setLastLoginMigrationTrialInfo(migrationTrialInfo)
    }
}
