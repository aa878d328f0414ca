package com.fenvevo.identity.auth.token

/** Told when the session's tokens can no longer be refreshed (the user must log in again). */
interface InvalidTokenHandler {
    fun onInvalidToken()
}
