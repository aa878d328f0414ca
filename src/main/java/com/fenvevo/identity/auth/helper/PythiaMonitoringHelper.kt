/*
 * Maps the identity module's monitoring calls onto Pythia log events. Token refreshes take their
 * event name and counter from RefreshTokenMetric, and discovery failures become a fixed-name error
 * event.
 */
package com.fenvevo.identity.auth.helper

import com.fenvevo.base.analytics.monitoring.LogType
import com.fenvevo.base.analytics.monitoring.PythiaLogEvent
import com.fenvevo.base.analytics.monitoring.PythiaMonitoringLogger
import com.fenvevo.identity.auth.tracking.RefreshTokenMetric
import javax.inject.Inject
import net.openid.appauth.AuthorizationException

/** Reports the identity module's outcomes as Pythia monitoring events. */
class PythiaMonitoringHelper @Inject constructor(
    private val pythiaLogger: PythiaMonitoringLogger,
) : MonitoringHelper {

    /**
     * Success logs INFO and failure logs ERROR; the exception's toString is stored under "error"
     * only when one is given. Example: isSuccess=false with an exception gives the event
     * token_refresh_failure and the counter identity.token_refresh.failure.
     */
    override fun logTokenRefreshResult(isSuccess: Boolean, exception: Exception?) {
        val metric = RefreshTokenMetric(isSuccess)
        pythiaLogger.logEvent(
            PythiaLogEvent(
                type = if (isSuccess) LogType.INFO else LogType.ERROR,
                name = metric.name,
                properties = exception?.let { mapOf("error" to it.toString()) } ?: emptyMap(),
                counterMetric = metric.counterMetric,
            )
        )
    }

    override fun logFailedGetDiscoveryConfig(exception: AuthorizationException?) {
        // With a null exception, the "error" property is present but null.
        pythiaLogger.logEvent(
            PythiaLogEvent(
                type = LogType.ERROR,
                name = "identity_discovery_config_failure",
                properties = mapOf("error" to exception?.toJsonString()),
            )
        )
    }
}
