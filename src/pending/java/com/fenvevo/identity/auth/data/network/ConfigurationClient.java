package com.fenvevo.identity.auth.data.network;

import android.net.Uri;

import com.fenvevo.identity.auth.helper.AuthErrorHelper;
import com.fenvevo.identity.auth.helper.MonitoringHelper;

import gd.c_2;
import gd.d_2;

import javax.inject.Inject;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationServiceConfiguration;

import ve.i_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Methods for interacting with the authorization server.
 */

public class ConfigurationClient {
    final MonitoringHelper monitoringHelper;
    final AuthErrorHelper authErrorHelper;

    /**
     * Both helpers are required: success needs neither, but failure uses authErrorHelper and then
     * monitoringHelper.
     */
    @Inject
    public ConfigurationClient(
            MonitoringHelper monitoringHelper,
            AuthErrorHelper authErrorHelper) {
        c_2.k(monitoringHelper, "monitoringHelper");
        c_2.k(authErrorHelper, "authErrorHelper");
        this.monitoringHelper = monitoringHelper;
        this.authErrorHelper = authErrorHelper;
    }

    /**
     * Performs an openId connect discovery using the AppAuth library
     * Suspend this coroutine until the fetch completes.
     */
    public Object fetchConfiguration$auth_release(String endpoint, kotlin.coroutines.Continuation<? super AuthorizationServiceConfiguration> $completion) {
        return fetchConfiguration$suspendImpl(this, endpoint, $completion);
    }

    /**
     * endpoint is the issuer URI handed to AppAuth's fetchFromIssuer, not the discovery document
     * itself.
     */
    public static Object fetchConfiguration$suspendImpl(final ConfigurationClient configurationClient, String endpoint, kotlin.coroutines.Continuation<? super AuthorizationServiceConfiguration> $completion) {
        final i_2 safeContinuation = new i_2(d_2.H($completion));
        AuthorizationServiceConfiguration.fetchFromIssuer(Uri.parse(endpoint), new AuthorizationServiceConfiguration.RetrieveConfigurationCallback() {
            @Override
            public final void onFetchConfigurationCompleted(AuthorizationServiceConfiguration serviceConfiguration, AuthorizationException ex) {
                // A non-null configuration counts as success whatever ex holds, and nothing is
                // logged.
                if (serviceConfiguration != null) {
                    safeContinuation.resumeWith(serviceConfiguration);
                    return;
                }
                kotlin.coroutines.Continuation continuation2 = safeContinuation;
                // The caller is resumed with the mapped login-flow error before the failure is
                // logged. Keep this order, so logging cannot delay or block the waiting caller.
                continuation2.resumeWith(c_2.r(configurationClient.authErrorHelper.getLoginFlowErrorFromException(ex)));
                configurationClient.monitoringHelper.logFailedGetDiscoveryConfig(ex);
            }
        });
        // If the callback already fired, result holds the outcome and is returned at once.
        // Otherwise it equals COROUTINE_SUSPENDED, and the value arrives later through
        // safeContinuation.
        Object result = safeContinuation.a();
        d_2.w();
        if (result == a_2.COROUTINE_SUSPENDED) {
            c_2.X($completion);
        }
        return result;
    }
}
