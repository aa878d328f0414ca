package com.fenvevo.base.common.environment

import android.content.Context
import com.fenvevo.base.common.config.ConfigProvider
import javax.inject.Inject

/**
 * Internal builds may switch the environment (kept in [EnvironmentStorage]); every other build
 * talks to production.
 */
class EnvironmentProvider @Inject constructor(
    private val context: Context,
    private val configProvider: ConfigProvider,
    private val environmentStorage: EnvironmentStorage,
) : EnvironmentHandler {

    override val environmentName: String
        get() = if (configProvider.isInternalBuild && environmentStorage.contains(KEY_ENVIRONMENT_NAME)) {
            environmentStorage.environmentName
        } else {
            DEFAULT_ENVIRONMENT
        }

    /** A setting of the host app ([EnvironmentStorage.authUrl]); no host is built in. */
    override val authUrl: String
        get() {
            check(environmentStorage.contains(KEY_AUTH_URL)) { "identity service URL not set" }
            return environmentStorage.authUrl
        }

    private companion object {
        const val KEY_AUTH_URL = "auth_url"
        const val KEY_ENVIRONMENT_NAME = "environment_name"
        const val DEFAULT_ENVIRONMENT = "production"
    }
}
