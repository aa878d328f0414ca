/*
 * Turns AppAuth's callback-based fetch of the issuer's discovery document into a suspend call. It
 * resumes with the configuration, or with a login-flow error, and then reports the failure to
 * monitoring.
 */
package com.fenvevo.identity.auth.data.network

import android.net.Uri
import com.fenvevo.identity.auth.helper.AuthErrorHelper
import com.fenvevo.identity.auth.helper.MonitoringHelper
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import net.openid.appauth.AuthorizationServiceConfiguration

open class ConfigurationClient @Inject constructor(
    val monitoringHelper: MonitoringHelper,
    val authErrorHelper: AuthErrorHelper,
) {
    internal open suspend fun fetchConfiguration(endpoint: String): AuthorizationServiceConfiguration =
        suspendCoroutine { continuation ->
            AuthorizationServiceConfiguration.fetchFromIssuer(Uri.parse(endpoint)) { serviceConfiguration, ex ->
                if (serviceConfiguration != null) {
                    continuation.resume(serviceConfiguration)
                    // Returning here keeps a successful fetch from also resuming with an error,
                    // since a continuation may be resumed only once.
                    return@fetchFromIssuer
                }
                // AuthErrorHelper maps the AppAuth exception, which may be null, to the error the
                // caller receives.
                continuation.resumeWithException(authErrorHelper.getLoginFlowErrorFromException(ex))
                monitoringHelper.logFailedGetDiscoveryConfig(ex)
            }
        }
}
