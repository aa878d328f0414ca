package app.auth2

import com.caltelin.driver.data.repos.UserManager
import com.caltelin.driver.network.DuplicateLoginException
import com.caltelin.driver.network.UserAuthException
import com.fenvevo.merchant.reader.api.SumUpAPI

/**
 * When isDuplicateLogin is set, the final state always carries DuplicateLoginException, even if a
 * logout step fails.
 */
class LogoutUseCase(
    private val userManager: UserManager,
    private val isDuplicateLogin: Boolean
) {
    suspend operator fun invoke() {
        try {
            userManager.loading.value = true
            // Read token before marking the session as logged out
            val firebaseToken = userManager.sessionManager.preferences
                .getString("prefKeyFirebaseToken", null)
            // The token the driver signed in with: the stored session may already be cleared (the account menu clears it first)
            val signedIn = (userManager.userState.value as? Authenticated)?.loginConfig?.accessToken
            // Mark session as logged out
            userManager.sessionManager.preferences.edit().putBoolean("prefKeyIsLoggedIn", false).apply()
            // Logout SumUp
            SumUpAPI.logout()
            // Unregister device on server
            if (!firebaseToken.isNullOrEmpty()) {
                // The server call happens only when a token was stored; without one, logout is
                // purely local.
                userManager.driverService.deleteDevice(signedIn?.let { "Bearer $it" }, firebaseToken)
            }
            userManager.setAuthState(
                Unauthenticated(if (isDuplicateLogin) DuplicateLoginException() else null)
            )
        } catch (e: Exception) {
            // Any failure still ends in Unauthenticated, so logout never leaves the user signed
            // in.
            userManager.setAuthState(
                Unauthenticated(
                    if (isDuplicateLogin) DuplicateLoginException()
                    else UserAuthException(userManager.errorHandler.getErrorMessage(e))
                )
            )
        }
    }
}
