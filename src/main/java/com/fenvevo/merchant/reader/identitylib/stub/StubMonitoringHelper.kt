package com.fenvevo.merchant.reader.identitylib.stub

import com.fenvevo.identity.auth.helper.MonitoringHelper
import net.openid.appauth.AuthorizationException
import javax.inject.Inject

/** Monitoring that reports nothing, beside the other identity stubs the host binds. */
class StubMonitoringHelper @Inject constructor() : MonitoringHelper {
    override fun logTokenRefreshResult(isSuccess: Boolean, exception: Exception?) {
    }

    override fun logFailedGetDiscoveryConfig(exception: AuthorizationException?) {
    }
}
