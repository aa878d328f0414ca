package com.fenvevo.identity.auth.helper

import net.openid.appauth.AuthorizationException

/** Reports the identity module's outcomes to monitoring. */
interface MonitoringHelper {
    fun logTokenRefreshResult(isSuccess: Boolean, exception: Exception? = null)

    fun logFailedGetDiscoveryConfig(exception: AuthorizationException?)
}
