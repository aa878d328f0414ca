package com.fenvevo.base.common.environment

/** The backend environment the module talks to. */
interface EnvironmentHandler {
    val environmentName: String

    /** Base URL of the identity service. */
    val authUrl: String
}
