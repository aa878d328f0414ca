package com.fenvevo.identity.auth.data.migration

/** Body of the pre-authentication call that asks how a legacy login should migrate. */
data class PreAuthRequest(val username: String, val password: String)

/** The identity service's hint for a legacy login. */
data class PreAuthResponse(val hint: String)
