/*
 * Signs a user in, registers this device for push messages and publishes the outcome as the user
 * manager's auth state. The single invoke runs the steps in a fixed order: log in for an access
 * token, read the Firebase installation id, optionally compare it with the id the server has for
 * the account, fetch the messaging token, register the install and device, load the driver
 * profile, then save the session. Every call after login depends on the bearer token from the
 * first step. Any exception stops the remaining steps and ends in an Unauthenticated state.
 */
package app.auth2

import com.caltelin.driver.data.models.Driver
import com.caltelin.driver.data.models.RegisterDeviceParam
import com.caltelin.driver.data.repos.UserManager
import com.caltelin.driver.network.InvalidAccessTokenException
import com.caltelin.driver.network.InvalidFirebaseInstallationIdException
import com.caltelin.driver.network.InvalidFirebaseTokenException
import com.caltelin.driver.network.NewDeviceRegisteredException
import com.caltelin.driver.network.UserAuthException
import com.google.firebase.FirebaseApp
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.installations.FirebaseInstallationsApi
import com.google.firebase.messaging.FirebaseMessaging
import app.logging.LogTreeRegistry
import app.tasks.getResultSuspend

/**
 * When skipDeviceCheck is true, the server-side device comparison is not made, so logging in from
 * a new device does not fail for that reason.
 */
class LoginWithDeviceRegistration(
    private val username: String,
    private val password: String,
    private val userManager: UserManager,
    private val clientId: String,
    private val skipDeviceCheck: Boolean,
) {
    suspend operator fun invoke() {
        try {
            LogTreeRegistry.logger.log("Do login with -> [$username]")
            userManager.loading.value = true
            //Step 1 - Login
            val loginConfig =
                userManager.authService.login(clientId, username, password)
            if (loginConfig.accessToken.isNullOrEmpty()) {
                throw InvalidAccessTokenException()
            }
            // Later service calls get the token in header form, so the raw token "abc" is sent as
            // "Bearer abc".
            val accessToken = "Bearer ${loginConfig.accessToken}"

            //Step 2 - Get firebase installation id
            val firebaseInstallationId =
                (FirebaseApp.getInstance().get(FirebaseInstallationsApi::class.java) as FirebaseInstallations)
                    .id.getResultSuspend()
            if (firebaseInstallationId.isNullOrEmpty()) {
                throw InvalidFirebaseInstallationIdException()
            }

            //Step 3 - Check if installation id is already registered
            if (!skipDeviceCheck) {
                val registeredInstallationId =
                    userManager.checkDevice(accessToken, firebaseInstallationId)
                // If the server holds "A" and this install is "B", login fails. A null or empty
                // answer means no device is on record, and a matching id lets login continue.
                if (!registeredInstallationId.isNullOrEmpty() && registeredInstallationId != firebaseInstallationId) {
                    throw NewDeviceRegisteredException()
                }
            }

            //Step 4 - Get firebase token
            val firebaseToken =
                FirebaseMessaging.getInstance().token.getResultSuspend()
            if (firebaseToken.isNullOrEmpty()) {
                throw InvalidFirebaseTokenException()
            }

            //Step 5 - Register firebase install
            val registeredFirebaseInstallation =
                userManager.driverService.registerInstall(accessToken, firebaseInstallationId)

            //Step 6 - Register device
            val addDevice = userManager.driverService.addDevice(
                RegisterDeviceParam(firebaseToken),
                accessToken
            )
            //Step 7 - Get Driver Profile
            val driverProfile: Driver =
                userManager.driverService.getProfile(accessToken)
            //Step 8 - Save Session
            if (userManager.sessionManager.getUsername() != username) {
                //User changed - Clean preferences
                userManager.sessionManager.preferences.edit().clear().apply()
            }
            // The device id returned by addDevice is stored with the tokens, so the session
            // records which device registration it owns.
            userManager.sessionManager.saveSession(
                clientId,
                username,
                password,
                loginConfig,
                driverProfile,
                firebaseToken,
                firebaseInstallationId, addDevice.id
            )
            // Authenticated is set only after the session has been saved, so observers never see a
            // signed-in state without stored credentials.
            userManager.setAuthState(Authenticated(loginConfig, driverProfile))
        } catch (exception: UserAuthException) {
            // Auth exceptions are passed through unchanged, so observers can tell from the type
            // which step failed.
            userManager.setAuthState(Unauthenticated(exception))
        } catch (exception: Exception) {
            // Other failures, such as network or Firebase errors, are wrapped in a
            // UserAuthException that carries the error handler's message.
            userManager.setAuthState(
                Unauthenticated(UserAuthException(userManager.errorHandler.getErrorMessage(exception)))
            )
        }
    }
}
