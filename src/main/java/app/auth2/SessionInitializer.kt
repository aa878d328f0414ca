/*
 * Restores a saved login by checking the stored logged-in flag, then the saved driver and login
 * config, then whether this device's installation id matches the one registered for the user, and
 * publishes either Authenticated or Unauthenticated.
 */
package app.auth2

import app.logging.c_2
import com.caltelin.driver.data.models.Driver
import com.caltelin.driver.data.models.LoginConfig
import com.caltelin.driver.data.repos.UserManager
import com.caltelin.driver.network.DuplicateLoginException
import com.google.firebase.installations.FirebaseInstallations
import app.tasks.getResultSuspend

/**
 * Restores the stored user session and publishes the resulting session state.
 */
suspend fun UserManager.initializeSession() {
    // A missing flag counts as logged out, so a fresh install publishes Unauthenticated with no
    // error.
    if (!sessionManager.prefs.getBoolean("prefKeyIsLoggedIn", false)) {
        updateSessionState(Unauthenticated(null))
        return
    }

    c_2.a.j("Initializing user state...".uppercase())
    userStateInitializing.value = true

    val activeProfile: Driver? = sessionManager.getDriver()
    val config: LoginConfig? = sessionManager.getLoginConfig()

    if (activeProfile == null || config == null) {
        updateSessionState(Unauthenticated(null))
        return
    }

    val deviceToken = FirebaseInstallations.getInstance().id.getResultSuspend()
    val storedToken = fetchRegisteredInstallationId(sessionManager.getUserId(), deviceToken!!)

    // Another installation is registered for this user: the session was taken over elsewhere.
    if (!storedToken.isNullOrEmpty() && deviceToken != storedToken) {
        updateSessionState(Unauthenticated(DuplicateLoginException()))
        return
    }

    // A freshly fetched config takes priority, and the stored copy is used when the fetch returns
    // null.
    val loginConfig = fetchLoginConfig() ?: config
    updateSessionState(Authenticated(loginConfig, activeProfile))
}
