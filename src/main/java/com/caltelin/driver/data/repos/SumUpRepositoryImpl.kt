/*
 * Gets SumUp access tokens and reports in-car payment outcomes to the driver backend, as an
 * implementation of UserRepository. loginAndStoreRefreshToken tries a saved refresh token first
 * and falls back to a password grant. It then overwrites the saved refresh token in the session
 * preferences and returns the access token. updatePaymentStatus picks the success or failure
 * endpoint and wraps the HTTP response in a PaymentStatusResult.
 */
package com.caltelin.driver.data.repos

import app.api.DriverService
import app.api.SumUpAuthService
import com.caltelin.driver.data.models.SumUpDetail
import com.caltelin.driver.data.models.SumUpTokenResponse
import com.caltelin.driver.data.models.UpdateSumUpPaymentRequest
import com.caltelin.driver.settings.SessionManager
import java.io.Serializable
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import app.auth2.UserRepository
import com.caltelin.driver.network.ApiEndpoints
import result.PaymentStatusResult
import timber.log.Timber

class SumUpRepositoryImpl @Inject constructor(
    private val nodeService: DriverService,
    private val apiService: SumUpAuthService,
    private val sessionManager: SessionManager
) : UserRepository {

    override suspend fun loginAndStoreRefreshToken(detail: SumUpDetail): String {
        val refreshTokenPrefsKey = "prefKeySumUpRefreshToken"
        val refreshToken = sessionManager.preferences.getString(refreshTokenPrefsKey, null)

        // A stored refresh token is reused; if it is absent or rejected, log in with the account credentials
        val refreshed: SumUpTokenResponse? = if (!refreshToken.isNullOrEmpty()) {
            try {
                apiService.requestSumUpToken(
                    grantType = "refresh_token",
                    clientId = detail.clientId ?: "",
                    clientSecret = detail.clientSecret ?: "",
                    refreshToken = refreshToken
                )
            } catch (e: Exception) {
                // Cancellation is rethrown so a cancelled coroutine stops here instead of falling
                // through to the password grant.
                if (e is CancellationException) throw e
                Timber.w(e, "SumUp refresh token rejected, logging in with credentials")
                null
            }
        } else null
        // A failure of the password grant is not caught, so it reaches the caller and no token is
        // saved.
        val tokenResponse: SumUpTokenResponse = refreshed ?: apiService.requestSumUpToken(
            grantType = "password",
            clientId = detail.clientId ?: "",
            clientSecret = detail.clientSecret ?: "",
            username = detail.username,
            password = detail.password
        )

        // A response without a refresh token stores an empty string, which the isNullOrEmpty check
        // treats as no token, forcing a password login on the next call.
        sessionManager.preferences.edit().putString(refreshTokenPrefsKey, tokenResponse.refreshToken ?: "").apply()
        Timber.d("SumUp refresh token saved...")
        return tokenResponse.accessToken
    }

    override suspend fun updatePaymentStatus(
        success: Boolean,
        request: UpdateSumUpPaymentRequest
    ): Serializable {
        // The flag only selects the endpoint path; the same request body goes to either one.
        val url =
            ApiEndpoints.node(if (success) "v1.4/tp-api/incar-payments/sumup/success" else "v1.4/tp-api/incar-payments/sumup/failure")

        val apiResponse = nodeService.updatePayment(url, request)
        // The status code and the payment's local id are returned even when the response body is
        // null.
        return PaymentStatusResult(
            apiResponse.code(),
            request.localId,
            apiResponse.body()?.string()
        )
    }
}
