package com.caltelin.driver.base

import app.auth2.Unauthenticated
import com.caltelin.driver.data.repos.UserManager
import com.caltelin.driver.network.DuplicateLoginException

/**
 * Ends the session when the backend or the realtime channel reports that this device no longer
 * holds it (a 409 answer or a device-conflict event): the stored login stays off and the user
 * state turns Unauthenticated with the another-device reason, which sends every screen behind the
 * login back to it.
 */
class AuthFlowController(private val userManager: UserManager) {
    fun notifyAuthRequired(required: Boolean) {
        if (!required) return
        userManager.sessionManager.prefs.edit().putBoolean("prefKeyIsLoggedIn", false).apply()
        userManager.setAuthState(Unauthenticated(DuplicateLoginException()))
    }
}
