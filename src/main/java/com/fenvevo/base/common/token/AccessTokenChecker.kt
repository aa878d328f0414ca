package com.fenvevo.base.common.token

/** Checks the stored access token (and renews or drops it) when the app comes back to the front. */
interface AccessTokenChecker {
    fun checkAccessToken()
}
