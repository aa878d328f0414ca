package com.fenvevo.identity.auth.manager

import android.app.Activity
import android.content.Intent
import com.fenvevo.base.network.model.ApiResponse
import com.fenvevo.identity.auth.data.migration.PreAuthResponse
import java.util.UUID

/** The login session of the identity service: the browser flows, their result, and the token. */
interface AuthManager {
    val cachedToken: String?

    val isAuthenticated: Boolean

    fun needsTokenRefresh(): Boolean

    fun clear()

    /** Completes a browser flow from the redirect intent. */
    fun finalizeAuthorization(data: Intent, authorizationCallback: AuthorizationCallback)

    suspend fun getMigrationHint(token: String, username: String, password: String): ApiResponse<PreAuthResponse>

    suspend fun showAuthorization(activity: Activity, loginHint: String?, requestId: UUID)

    suspend fun showMigration(activity: Activity, loginHint: String?, requestId: UUID)

    suspend fun showSignUp(activity: Activity, requestId: UUID)

    interface AuthorizationCallback {
        fun onSuccess()

        fun onError(error: Exception)
    }
}
